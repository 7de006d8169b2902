package app.ads3;

import android.app.Activity;

import app.ads4.AdLoadedResult;
import app.util.ActionRunnable;
import kotlin.jvm.functions.Function0;

/**
 * Interstitial slots, filled by EventLoggerAssigner(kind): 0 = slot16Days (back from 16 days),
 * 1 = slot48Hours (back from 48 hours), 2 = slotUv (back from UV), 3 = slotWidget (back from the
 * widget screen), other = slotSearch (Home to search). The backFrom...Slot methods show their
 * slot's ad if it is loaded, then run the action; without an ad the action runs at once.
 */
public final class InterstitialSlots {
    public static AdLoadedResult slot48Hours;
    public static AdLoadedResult slot16Days;
    public static AdLoadedResult slotWidget;
    public static AdLoadedResult slotUv;
    public static AdLoadedResult slotSearch;
    /** Home to search taps, counted by the caller. */
    public static int searchTapCount;

    private InterstitialSlots() {
    }

    private static void show(Activity activity, AdLoadedResult slot, Function0 action, int kind) {
        if (slot == null || !slot.isLoaded()) {
            action.invoke();
            return;
        }
        AdManager.getInstance().forceShowInterstitial(activity, slot, new ActionRunnable(action, kind));
    }

    /** Back from the 16-day forecast. */
    public static void backFrom16DaysSlot(Activity activity, Function0 action) {
        AdLoadedResult slot = slot16Days;
        slot16Days = null;
        show(activity, slot, action, 0);
    }

    /** Back from the 48-hour forecast. */
    public static void backFrom48HoursSlot(Activity activity, Function0 action) {
        AdLoadedResult slot = slot48Hours;
        slot48Hours = null;
        show(activity, slot, action, 1);
    }

    /** Back from the UV screen. */
    public static void backFromUvSlot(Activity activity, Function0 action) {
        AdLoadedResult slot = slotUv;
        slotUv = null;
        show(activity, slot, action, 2);
    }

    /** Back from the widget screen. */
    public static void backFromWidgetSlot(Activity activity, Function0 action) {
        AdLoadedResult slot = slotWidget;
        slotWidget = null;
        show(activity, slot, action, 3);
    }
}
