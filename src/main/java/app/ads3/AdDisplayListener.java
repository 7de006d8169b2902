/*
 * Turns a MAX interstitial's show events into calls on the caller's AdCallback. Both the finished
 * and the failed paths call onNextAction before onAdClosed, so the caller continues the same way
 * in either case. Only the finished path clears the result's MAX ad, so a played ad is not shown
 * again from this result.
 */
package app.ads3;

import app.ads4.AdLoadedResult;
import listener.AdEventListener;

/** Show callback of a MAX interstitial: the caller goes on once the ad is finished or fails. */
public final class AdDisplayListener extends AdEventListener {
    public final AdCallback callback;
    public final AdLoadedResult result;

    public AdDisplayListener(AdCallback callback, AdLoadedResult result) {
        this.callback = callback;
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
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdShown() {
        callback.onAdShown();
    }

    @Override
    public void onAdFinished() {
        result.maxInterstitialAd = null;
        callback.onNextAction();
        callback.onAdClosed();
    }
}
