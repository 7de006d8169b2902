/*
 * Passes MAX native ad events to a callback and logs clicks to analytics with the shared
 * AdManager's context. The callback is never null-checked here, so a null callback makes any event
 * throw.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads3.NativeAdCallback;

public final class NativeAdListener extends MaxNativeAdListener {
    /**
     * Set from the NativeAdCallback argument, so NativeAdCallback values must fit this
     * MaxAdCallback field.
     */
    public final app.callbacks.MaxAdCallback callback;
    public final AdManager manager;

    public NativeAdListener(AdManager manager, NativeAdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdClicked(MaxAd ad) {
        Log.e("AppLovin", "onNativeAdClicked: ");
        analytics.AdEvents.logAdClick(this.manager.context, ad.getAdUnitId());
        this.callback.onAdClicked();
        this.manager.getClass();
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("AppLovin", "onAdFailedToLoad: " + error.getMessage());
        this.callback.onAdLoadFailed(error);
    }

    /**
     * The rendered MaxNativeAdView and the MaxAd are both forwarded as received, which leaves
     * placing the view to the callback.
     */
    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
        Log.d("AppLovin", "onNativeAdLoaded ");
        app.callbacks.MaxAdCallback callback = this.callback;
        callback.getClass();
        callback.onNativeAdLoaded(maxNativeAdView, ad);
    }
}
