/*
 * Bridges an AdMob interstitial load into the shared AdLoadedResult. On success it stores the ad
 * and marks the result loaded before handing the result to the AdCallback. On failure it marks the
 * result failed and wraps the error. A null ad is reported as a failure carrying an empty error
 * and leaves the result's status unchanged.
 */
package app.ads3;

import com.ads.control.ads.wrapper.StatusAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.adcallback.AdEventListener;
import app.ads4.AdLoadedResult;

/** Load callback of an AdMob interstitial: fills the result and hands it to the caller. */
public final class ApiSearchAdapter extends AdEventListener {
    public final AdLoadedResult result;
    public final AdCallback callback;
    public final int kind;

    public ApiSearchAdapter(AdLoadedResult result, AdCallback callback, int kind) {
        this.result = result;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        // Returns before touching the result, so a null never replaces an ad stored earlier.
        if (interstitialAd == null) {
            callback.onAdFailedToLoad(new AdNetworkError((LoadAdError) null));
            return;
        }
        result.interstitialAd = interstitialAd;
        // Set before the callback, so the callback sees the result already marked loaded.
        result.status = StatusAd.AD_LOADED;
        callback.onInterstitialLoaded(result);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        result.status = StatusAd.AD_LOAD_FAIL;
        callback.onAdFailedToLoad(new AdNetworkError(error));
    }
}
