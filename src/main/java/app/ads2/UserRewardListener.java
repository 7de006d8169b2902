/*
 * Passes the reward item from a rewarded ad to a RewardReceiver, and does nothing when no receiver
 * was given. The kind value selects a switch branch, and both branches make the same null-checked
 * call.
 */
package app.ads2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.adcallback.RewardTarget;
import app.ads3.RewardReceiver;

public final class UserRewardListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final RewardTarget target;

    /**
     * The receiver is stored as a RewardTarget and cast back to RewardReceiver when a reward
     * arrives. A null receiver is allowed and makes every reward a no-op.
     */
    public UserRewardListener(RewardReceiver receiver, int kind) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        RewardTarget rewardTarget = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                if (rewardTarget != null) {
                    ((RewardReceiver) rewardTarget).onRewardEarned(rewardItem);
                    return;
                }
                return;
            default:
                if (rewardTarget != null) {
                    ((RewardReceiver) rewardTarget).onRewardEarned(rewardItem);
                    return;
                }
                return;
        }
    }
}
