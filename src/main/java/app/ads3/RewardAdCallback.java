/*
 * Maps the events of a shown AppLovin MAX rewarded ad onto an AdCallback. A reward is passed on as
 * the raw MaxReward, and hiding the ad sends onNextAction and then onAdClosed.
 */
package app.ads3;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

import app.ads4.RewardWrapper;

/** Show callback of a MAX rewarded ad. */
public final class RewardAdCallback extends app.callbacks.MaxAdCallback {
    public final AdCallback callback;
    public final RewardWrapper wrapper;

    public RewardAdCallback(AdCallback callback, RewardWrapper wrapper) {
        this.callback = callback;
        this.wrapper = wrapper;
    }

    /**
     * Display failures arrive here. Only a MaxError is reported as an AdNetworkError; any other
     * value skips the report. Either way, onAdClosed follows.
     */
    public final void onError(Object error) {
        if (error instanceof MaxError) {
            callback.onAdFailedToShow(new AdNetworkError((MaxError) error));
        }
        callback.onAdClosed();
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdHidden() {
        callback.onNextAction();
        callback.onAdClosed();
    }

    @Override
    public void onAdDisplayFailed(MaxError error) {
        onError(error);
    }

    @Override
    public void onUserRewarded(MaxReward reward) {
        callback.onRewardLoaded(reward);
    }
}
