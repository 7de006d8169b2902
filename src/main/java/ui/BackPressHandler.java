/*
 * Runs one of three back-press actions chosen by a type code fixed at construction. Code 0 invokes
 * the target as a Kotlin Function0, and code 1 calls navigateBack2 on a SettingFragment. Any other
 * code calls onExit on a new LanguageExitHandler and then finishes the BaseLFOFragment's activity.
 * A target of the wrong class fails with ClassCastException at its cast.
 */
package ui;

import androidx.activity.OnBackPressedCallback;

import com.elrino.weatherapero.ui.setting.SettingFragment;
import com.talroza.elrino.languageopen.language.BaseLFOFragment;
import com.talroza.elrino.languageopen.language.LanguageFirstOpen;
import com.talroza.elrino.languageopen.language.LanguageExitHandler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackPressHandler extends OnBackPressedCallback {

    public final int type;

    public final Object target;

    @Override
    public final void handleOnBackPressed() {
        int i = this.type;
        Object obj = this.target;
        // The type chosen at construction tells what the target object is.
        switch (i) {
            case 0:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
            case 1:
                SettingFragment this_with = (SettingFragment) obj;
                int stability = SettingFragment.stability;
                this_with.navigateBack2();
                return;
            default:
                CopyOnWriteArrayList callbacks = LanguageFirstOpen.listeners;
                new LanguageExitHandler(null).onExit();
                BaseLFOFragment this_with2 = (BaseLFOFragment) obj;
                this_with2.getMyActivity().finish();
                return;
        }
    }

    public BackPressHandler(Object obj, int i) {
        // Passing true enables the callback at once, so it takes back presses as soon as it is
        // added to a dispatcher.
        super(true);
        this.type = i;
        this.target = obj;
    }
}
