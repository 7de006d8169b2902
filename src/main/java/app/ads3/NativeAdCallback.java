/*
 * Adapts MAX native ad load events to the app's AdCallback. A loaded ad view is wrapped together
 * with the layout id this loader was created for, a load failure is wrapped as an AdNetworkError,
 * and clicks pass straight through.
 */
package app.ads3;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads4.NativeWrapper;

/** Load callback of a MAX native ad. */
public final class NativeAdCallback extends app.callbacks.MaxAdCallback {
    public final AdCallback callback;
    public final int layoutId;

    public NativeAdCallback(AdCallback callback, int layoutId) {
        this.callback = callback;
        this.layoutId = layoutId;
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdLoadFailed(MaxError error) {
        callback.onAdFailedToLoad(new AdNetworkError(error));
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // Only the view and the layout id reach the callback; the MaxAd itself is not passed on.
        callback.onNativeLoaded(new NativeWrapper(view, layoutId));
    }
}
