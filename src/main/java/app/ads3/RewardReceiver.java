/*
 * Adds to RewardTarget the hook that hands an earned AdMob RewardItem on.
 */
package app.ads3;

import com.google.android.gms.ads.rewarded.RewardItem;

import app.adcallback.RewardTarget;

public interface RewardReceiver extends RewardTarget {
    void onRewardEarned(RewardItem rewardItem);
}
