/*
 * Forwards each paid-revenue event from MAX to the analytics revenue logger and tags it with an ad
 * format picked from the integer given at construction.
 */
package app.ads;

import android.app.Activity;

import com.ads.control.funtion.AdType;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public final class AdRevenueListener implements MaxAdRevenueListener {
    public final int adType;
    public final Activity activity;

    public AdRevenueListener(Activity activity, int adType) {
        this.adType = adType;
        this.activity = activity;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        // 0 maps to NATIVE and 1 to BANNER; any other value, such as 2 or -1, is logged as
        // REWARDED.
        switch (this.adType) {
            case 0:
                analytics.AdEvents.logMaxRevenue(activity, ad, AdType.NATIVE);
                break;
            case 1:
                analytics.AdEvents.logMaxRevenue(activity, ad, AdType.BANNER);
                break;
            default:
                analytics.AdEvents.logMaxRevenue(activity, ad, AdType.REWARDED);
                break;
        }
    }
}
