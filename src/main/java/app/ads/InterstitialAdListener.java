/*
 * Turns MAX interstitial load and show events into calls on an AdCallback, so callers learn when
 * the ad is ready, shown, clicked, closed or failed. Clicks are also sent to analytics with the
 * activity given at construction, even when the callback is null. Every other event is dropped
 * when the callback is null. On load, the callback receives a result that carries the
 * MaxInterstitialAd from the constructor, which it can later show.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.ads.control.ads.wrapper.StatusAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.ads3.AdCallback;
import app.ads3.AdLoadListener;
import app.ads4.AdLoadedResult;

public final class InterstitialAdListener implements MaxAdListener {
    public final Context context;
    /**
     * Typed as AdCallback but always set from the AdLoadListener constructor argument.
     */
    public final AdCallback listener;
    public final MaxInterstitialAd interstitialAd;
    public final AdManager manager;

    /**
     * The activity is kept only as a Context, and only click logging uses it.
     */
    public InterstitialAdListener(AdManager manager, AdLoadListener adLoadListener, MaxInterstitialAd maxInterstitialAd, Activity activity) {
        this.manager = manager;
        this.listener = adLoadListener;
        this.interstitialAd = maxInterstitialAd;
        this.context = activity;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
        analytics.AdEvents.logAdClick(this.context, ad.getAdUnitId());
        this.manager.getClass();
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            // Each failure is wrapped in a new AdNetworkError before it reaches the callback, both
            // here and for load failures.
            adCallback.onAdShowFailed(new app.ads3.AdNetworkError(error));
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd ad) {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdShown();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdFailedToLoad(new app.ads3.AdNetworkError(error));
        }
    }

    /**
     * Each load builds a new AdLoadedResult that holds the interstitial given at construction,
     * marked AD_LOADED. The MaxAd passed in by MAX is not used.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            AdLoadedResult loadedResult = new AdLoadedResult();
            loadedResult.maxInterstitialAd = this.interstitialAd;
            loadedResult.status = StatusAd.AD_LOADED;
            adCallback.onInterstitialLoaded(loadedResult);
        }
    }
}
