/*
 * Handles rewarded ad loading for an AdManager: failures are only logged, while a loaded ad is
 * stored on the parent and given a revenue listener.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallback extends RewardedAdLoadCallback {

    public final AdManager parent;
    public final Context context;

    public RewardedAdCallback(
            AdManager parent, Context context) {

        super();
        this.parent = parent;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("ExampleAdmob", "RewardedAd onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // A failed load never reaches here, so parent.rewardedAd stays unchanged in that case.
        parent.rewardedAd = rewardedAd;

        // This constructor puts context in first and the ad in third with kind 1, which reads the
        // ad unit id and response info from the ad that paid.
        rewardedAd.setOnPaidEventListener(
                new DispatchTask(
                        this,
                        context,
                        rewardedAd,
                        1)
        );
    }
}
