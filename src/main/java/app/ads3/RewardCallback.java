/*
 * Maps the results of an AdMob rewarded show onto an AdCallback. A reward granted without an ad
 * and a failure each end with onAdClosed. A dismissal first clears the AdMob ad from the shared
 * RewardWrapper.
 */
package app.ads3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads4.RewardWrapper;

/** Show callback of an AdMob rewarded ad. */
public final class RewardCallback implements RewardReceiver {
    public final AdCallback callback;
    public final RewardWrapper wrapper;

    public RewardCallback(AdCallback callback, RewardWrapper wrapper) {
        this.callback = callback;
        this.wrapper = wrapper;
    }

    /** The reward is granted without an ad (purchasers). */
    public final void onSuccess(Object rewardItem) {
        callback.onRewardLoaded(rewardItem);
        callback.onAdClosed();
    }

    public final void onError(int code) {
        // The int code becomes the code of a new AdError, so the caller gets the same
        // AdNetworkError type as for a real network failure.
        callback.onAdFailedToShow(new AdNetworkError(new AdError(code, "Rewarded ad not shown", "ElrinoAd")));
        callback.onAdClosed();
    }

    @Override
    public final void onRewardEarned(RewardItem rewardItem) {
        callback.onRewardLoaded(rewardItem);
    }

    public final void onDismissed() {
        // Clearing this makes wrapper.isLoaded() false unless a ready MAX rewarded ad is also
        // held.
        wrapper.rewardedAd = null;
        callback.onNextAction();
        callback.onAdClosed();
    }

    public final void onClicked() {
        callback.onAdClicked();
    }
}
