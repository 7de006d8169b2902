package com.facebook.applinks;

import android.app.Activity;

import app.ads2.AdManager;
import app.ads4.RewardWrapper;
import app.util.RewardedAdLoadCallback2;

/**
 * Rewarded slots, filled by RewardedAdLoadCallback2(kind): 0 = c_3 (Notification Pro), other =
 * e_3 (widget themes). d_3 is true while the Notification Pro reward is loading; b counts the
 * Notification Pro taps made without a reward.
 */
public final class b_2 {
    public static int b;
    public static RewardWrapper c_3;
    public static boolean d_3;
    public static RewardWrapper e_3;

    private b_2() {
    }

    /** Loads the Notification Pro reward into c_3. */
    public static void g0(Activity activity) {
        c_3 = new RewardWrapper();
        d_3 = true;
        AdManager.getInstance().loadRewardedWithCallback(activity, "YOUR_REWARD_NOTI_AD_UNIT_ID", new RewardedAdLoadCallback2(0));
    }
}
