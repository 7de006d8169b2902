/*
 * Relays MAX banner view events to an optional AdEventListener and logs clicks to analytics with
 * the shared AdManager's context. The manager, listener and banner view are fixed at construction.
 * When the listener is null, clicks are still logged but no callback runs. Collapse, expand, hide
 * and display-failure events are ignored.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.LoadAdError;

import listener.AdEventListener;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final AdManager manager;
    public final MaxAdView adView;
    public final AdEventListener listener;

    public BannerAdListener(AdManager manager, AdEventListener adEventListener, MaxAdView maxAdView) {
        this.manager = manager;
        this.listener = adEventListener;
        this.adView = maxAdView;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        // The click is logged before the listener check, so it is recorded even when no listener
        // is attached.
        analytics.AdEvents.logAdClick(this.manager.context, ad.getAdUnitId());
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
        this.manager.getClass();
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    /**
     * The listener receives a Google LoadAdError built with the fixed code 1998, the MAX message,
     * an empty domain and no cause or response info, so the MAX error code reaches only the log
     * line.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("AppLovin", "onAdLoadFailed: banner " + error.getMessage() + "   code:" + error.getCode());
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(new LoadAdError(1998, error.getMessage(), "", null, null));
        }
    }

    /**
     * The listener gets the MaxAdView passed to the constructor, not the MaxAd, so it can attach
     * that view.
     */
    @Override
    public final void onAdLoaded(MaxAd ad) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdViewLoaded(this.adView);
        }
        Log.d("AppLovin", "onAdLoaded: banner");
    }
}
