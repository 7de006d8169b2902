/*
 * Passes a rewarded ad load result both to the caller's AdEventListener and to the shared
 * AdManager. On success the ad is stored in adManager.rewardedAd and gets a DispatchTask
 * paid-event listener of kind 2. On failure the stored ad is cleared, so an older ad is not kept.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.adcallback.AdEventListener;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager adManager;
    public final AdEventListener callback;
    public final Context context;

    public RewardedLoadCallback(AdManager adManager, AdEventListener callback, Context context) {
        this.adManager = adManager;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The listener runs before rewardedAd is cleared, so if it reads adManager.rewardedAd it
        // still sees the earlier ad.
        this.callback.onAdFailedToLoad(loadAdError);
        this.adManager.rewardedAd = null;
        Log.e("ElrinoAdmob", "RewardedAd onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // In the same way, the listener runs before the new ad is stored on the manager.
        this.callback.onRewardedAdLoaded(rewardedAd);
        this.adManager.rewardedAd = rewardedAd;
        rewardedAd.setOnPaidEventListener(new DispatchTask(this, this.context, rewardedAd, 2));
    }
}
