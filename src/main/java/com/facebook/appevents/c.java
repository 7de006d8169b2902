package com.facebook.appevents;

import android.app.Activity;

import app.ads3.AdManager;
import app.ads4.AdLoadedResult;
import app.util.ActionRunnable;
import kotlin.jvm.functions.Function0;

/**
 * Interstitial slots, filled by EventLoggerAssigner(kind): 0 = b (back from 16 days), 1 = a (back
 * from 48 hours), 2 = d_3 (back from UV), 3 = c_3 (back from the widget screen), other = e_3
 * (Home to search). d/e/f/g show their slot's ad if it is loaded, then run the action; without an
 * ad the action runs at once.
 */
public final class c {
    public static AdLoadedResult a;
    public static AdLoadedResult b;
    public static AdLoadedResult c_3;
    public static AdLoadedResult d_3;
    public static AdLoadedResult e_3;
    /** Home to search taps, counted by the caller. */
    public static int f;

    private c() {
    }

    private static void show(Activity activity, AdLoadedResult slot, Function0 action, int kind) {
        if (slot == null || !slot.isLoaded()) {
            action.invoke();
            return;
        }
        AdManager.getInstance().forceShowInterstitial(activity, slot, new ActionRunnable(action, kind));
    }

    /** Back from the 16-day forecast. */
    public static void d(Activity activity, Function0 action) {
        AdLoadedResult slot = b;
        b = null;
        show(activity, slot, action, 0);
    }

    /** Back from the 48-hour forecast. */
    public static void e(Activity activity, Function0 action) {
        AdLoadedResult slot = a;
        a = null;
        show(activity, slot, action, 1);
    }

    /** Back from the UV screen. */
    public static void f(Activity activity, Function0 action) {
        AdLoadedResult slot = d_3;
        d_3 = null;
        show(activity, slot, action, 2);
    }

    /** Back from the widget screen. */
    public static void g(Activity activity, Function0 action) {
        AdLoadedResult slot = c_3;
        c_3 = null;
        show(activity, slot, action, 3);
    }
}
