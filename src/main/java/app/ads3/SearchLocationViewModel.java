/*
 * Turns the result of an AdMob native load into AdCallback calls. A ready NativeAd is paired with
 * the layout id into a NativeWrapper, and a failure is wrapped as an AdNetworkError.
 */
package app.ads3;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.adcallback.AdEventListener;
import app.ads4.NativeWrapper;

/** Load callback of an AdMob native ad. */
public final class SearchLocationViewModel extends AdEventListener {
    public final AdCallback callback;
    /**
     * Passed unchanged into each NativeWrapper this callback builds, for the caller to inflate the
     * ad into.
     */
    public final int layoutId;

    public SearchLocationViewModel(AdCallback callback, int layoutId) {
        this.callback = callback;
        this.layoutId = layoutId;
    }

    @Override
    public void onNativeAdReady(NativeAd nativeAd) {
        callback.onNativeLoaded(new NativeWrapper(nativeAd, layoutId));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        callback.onAdFailedToLoad(new AdNetworkError(error));
    }
}
