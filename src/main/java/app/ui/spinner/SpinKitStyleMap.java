/*
 * Holds a table that maps each Style ordinal to a switch case label, filled once when the class is
 * first loaded. Ordinals 0 to 14 get labels 1 to 15, and every other slot keeps the default 0.
 */
package app.ui.spinner;

import com.ads.control.widget.spinkit.Style;

/**
 * Lookup table from {@link Style} ordinals to switch case labels.
 */
public abstract class SpinKitStyleMap {
    /**
     * Sized to the number of Style constants, so its valid indexes match Style ordinals one to
     * one; a lookup by a style's ordinal gives that style's case label.
     */
    public static final int[] $SwitchMap$com$ads$control$widget$spinkit$Style = new int[Style.values().length];

    static {
        // Each assignment has its own try block, so a NoSuchFieldError on one entry leaves that
        // slot at 0 and the later entries are still filled.
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ads$control$widget$spinkit$Style[14] = 15;
        } catch (NoSuchFieldError e) {}
    }
}
