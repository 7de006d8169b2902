package callbacks;

import android.app.Activity;

import app.ads3.AdCallback;

import kotlin.jvm.functions.Function0;

/**
 * Show callback of a rewarded ad (kind 4: Notification Pro confirm). The reward runs the screen's
 * action once the ad has closed; an ad closed without a reward runs nothing.
 */
public final class ShowAdsCallback extends AdCallback {
    public final int kind;
    public final Activity activity;
    public final Function0 onRewarded;
    private boolean rewarded;

    public ShowAdsCallback(int kind, Activity activity, Function0 onRewarded) {
        this.kind = kind;
        this.activity = activity;
        this.onRewarded = onRewarded;
    }

    @Override
    public void onRewardLoaded(Object rewardItem) {
        rewarded = true;
    }

    @Override
    public void onAdClosed() {
        if (rewarded) {
            rewarded = false;
            onRewarded.invoke();
        }
    }
}
