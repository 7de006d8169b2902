/*
 * Shows a long Android toast naming the ad unit id from the banner helper's config option: action
 * 0 reports the banner as shown, and any other action reports a failed load.
 */
package ads.helper2;

import android.widget.Toast;

import com.ads.control.helper.banner.BannerAdHelper;

import kotlin.jvm.internal.Intrinsics;

public final class BannerToastTask
implements Runnable {
    public final int action;
    public final BannerAdHelper helper;

    /**
     * Only stores the helper and the action code, and run() reads both when the task runs.
     */
    public BannerToastTask(BannerAdHelper helper, int action) {
        this.action = action;
        this.helper = helper;
    }

    @Override
    public final void run() {
        int n = this.action;
        BannerAdHelper bannerAdHelper = this.helper;
        // action 0 reports a shown banner, any other value a failed load
        switch (n) {
            default: {
                Intrinsics.checkNotNullParameter(bannerAdHelper, "this$0");
                String string = "Load banner fail : " + bannerAdHelper.getConfigOption().adUnitId;
                // The duration 1 is Toast.LENGTH_LONG, the same as on the shown-banner path.
                Toast.makeText(bannerAdHelper.getContext(), string, 1).show();
                return;
            }
            case 0: 
        }
        // Case 0 falls out of the switch to reach this path.
        Intrinsics.checkNotNullParameter(bannerAdHelper, "this$0");
        String string = "Show banner : " + bannerAdHelper.getConfigOption().adUnitId;
        Toast.makeText(bannerAdHelper.getContext(), string, 1).show();
    }
}
