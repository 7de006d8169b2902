/*
 * Sends each paid event of a loaded app open ad to analytics as AdMob revenue, tagged with the
 * ad's unit id, its response info and the APP_OPEN type. The application context comes from the
 * manager of the owning AppOpenLoadCallback. Both switch branches make the same logging call, so
 * the variant does not change the result.
 */
package app.ads2;

import com.ads.control.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenPaidListener implements OnPaidEventListener {
    public final AppOpenAd appOpenAd;
    public final int variant;
    public final AppOpenLoadCallback owner;

    public AppOpenPaidListener(AppOpenLoadCallback owner, AppOpenAd appOpenAd, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.appOpenAd = appOpenAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AppOpenLoadCallback loadCallback = this.owner;
        AppOpenAd ad = this.appOpenAd;
        AdType adType = AdType.APP_OPEN;
        int variant = this.variant;
        switch (variant) {
            case 0:
                analytics.AdEvents.logAdmobRevenue(loadCallback.manager.application.getApplicationContext(), adValue, ad.getAdUnitId(), ad.getResponseInfo(), adType);
                return;
            default:
                analytics.AdEvents.logAdmobRevenue(loadCallback.manager.application.getApplicationContext(), adValue, ad.getAdUnitId(), ad.getResponseInfo(), adType);
                return;
        }
    }
}
