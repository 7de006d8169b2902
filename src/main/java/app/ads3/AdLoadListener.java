/*
 * Serves two roles, chosen by the constructor. The three-argument form sets kind 0 and relays
 * every load and show event unchanged to the caller's AdCallback. The form with onComplete sets
 * kind 1 and ignores every event except those that end the show. In kind 1, a failure to show, a
 * close and a next action each call complete, which runs onComplete at most once even when several
 * of these arrive. Fields a kind does not use are null, and the kind checks keep them from being
 * called.
 */
package app.ads3;

import app.ads4.AdLoadedResult;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: forwards a MAX interstitial's load events to the caller's callback. Kind 1: the splash
 * interstitial's show callback, which runs onComplete once the ad is closed or cannot be shown.
 */
public final class AdLoadListener extends AdCallback {
    public final int kind;
    public final AdManager manager;
    public final AdLoadedResult result;
    public final AdCallback callback;
    public final Object loader;
    public final Function0 onComplete;
    /**
     * Latch for kind 1. It is never reset, so one instance serves one show.
     */
    private boolean completed;

    public AdLoadListener(AdManager manager, AdLoadedResult result, AdCallback callback) {
        this.kind = 0;
        this.manager = manager;
        this.result = result;
        this.callback = callback;
        this.loader = null;
        this.onComplete = null;
    }

    public AdLoadListener(AdLoadedResult result, Object loader, Function0 onComplete) {
        this.kind = 1;
        this.manager = null;
        this.result = result;
        this.callback = null;
        this.loader = loader;
        this.onComplete = onComplete;
    }

    /**
     * For example, onNextAction followed by onAdClosed runs onComplete on the first call and does
     * nothing on the second.
     */
    private void complete() {
        if (!completed) {
            completed = true;
            onComplete.invoke();
        }
    }

    @Override
    public void onInterstitialLoaded(AdLoadedResult loaded) {
        if (kind == 0) {
            callback.onInterstitialLoaded(loaded);
        }
    }

    @Override
    public void onAdFailedToLoad(AdNetworkError error) {
        if (kind == 0) {
            callback.onAdFailedToLoad(error);
        }
    }

    @Override
    public void onAdClicked() {
        if (kind == 0) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdShown() {
        if (kind == 0) {
            callback.onAdShown();
        }
    }

    @Override
    public void onAdShowFailed(AdNetworkError error) {
        if (kind == 0) {
            callback.onAdShowFailed(error);
        }
    }

    @Override
    public void onAdFailedToShow(AdNetworkError error) {
        if (kind == 0) {
            callback.onAdFailedToShow(error);
        } else {
            complete();
        }
    }

    @Override
    public void onAdClosed() {
        if (kind == 0) {
            callback.onAdClosed();
        } else {
            complete();
        }
    }

    @Override
    public void onNextAction() {
        if (kind == 0) {
            callback.onNextAction();
        } else {
            complete();
        }
    }
}
