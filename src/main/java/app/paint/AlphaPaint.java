/*
 * Paint subclass that can be built with a PorterDuff transfer mode, ignores text locale changes,
 * and clamps alpha into 0 to 255 before applying it.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;


public final class AlphaPaint extends Paint {
    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(PorterDuff.Mode porterDuffMode) {
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    /**
     * Left empty, so locale lists passed in never reach the base Paint.
     */
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    public AlphaPaint(PorterDuff.Mode porterDuffMode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    @Override
    public final void setAlpha(int i) {
        // Below API 30 the clamped alpha is written into the color's top byte.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            // For example alpha 300 clamps to 255, turning color 0x00123456 into 0xFF123456; the
            // low 24 color bits are kept.
            setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 0xffffff));
            return;
        }
        super.setAlpha(Math.max(0, Math.min(255, i)));
    }
}
