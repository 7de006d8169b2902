/*
 * Relays the events of one shown AdMob interstitial to an AdCallback. A failed show reports its
 * error and then runs the same onNextAction and onAdClosed pair as a dismissal. A dismissal also
 * clears the AdMob ad held in the shared AdLoadedResult.
 */
package app.ads3;

import android.content.Context;

import com.google.android.gms.ads.AdError;

import app.adcallback.AdEventListener;
import app.ads4.AdLoadedResult;

/** Show callback of an AdMob interstitial: the caller goes on once the ad is dismissed or fails. */
public final class ResultCollector extends AdEventListener {
    public final AdCallback callback;
    public final Context context;
    public final AdLoadedResult result;

    public ResultCollector(AdCallback callback, Context context, AdLoadedResult result) {
        this.callback = callback;
        this.context = context;
        this.result = result;
    }

    public final void onPrepared() {
        callback.onInterstitialShow();
    }

    public final void onFailed() {
        callback.onNextAction();
        callback.onAdClosed();
    }

    @Override
    public void onAdShowStarting() {
        callback.onAdShown();
    }

    @Override
    public void onAdFailedToShow(AdError error) {
        callback.onAdFailedToShow(new AdNetworkError(error));
        // Reports the wrapped error first, then the same continue-and-close pair a dismissal
        // sends.
        onFailed();
    }

    public final void onAdDismissed() {
        // Clearing this makes result.isLoaded() false unless a ready MAX interstitial is also held
        // there.
        result.interstitialAd = null;
        callback.onAdDismissed();
        callback.onNextAction();
        callback.onAdClosed();
    }

    public final void onAdImpression() {
        callback.onAdImpression();
    }

    public final void onAdClicked() {
        callback.onAdClicked();
    }
}
