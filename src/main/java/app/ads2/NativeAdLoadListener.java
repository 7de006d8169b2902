/*
 * Receives each loaded native ad and hands it to the ad event listener. It then attaches a kind 0
 * DispatchTask that reports the ad's paid revenue, passing context and placement as the ad unit
 * id.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads3.SearchLocationViewModel;
import app.adcallback.AdEventListener;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final AdEventListener listener;
    public final Context context;
    public final String placement;

    public NativeAdLoadListener(
            SearchLocationViewModel listener, Context context, String placement) {

        this.listener = listener;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        // The listener gets the ad before the revenue listener is attached.
        listener.onNativeAdReady(nativeAd);

        // Track paid revenue for native ads
        nativeAd.setOnPaidEventListener(
                new DispatchTask(
                        context,
                        placement,
                        0,
                        nativeAd)
        );
    }
}
