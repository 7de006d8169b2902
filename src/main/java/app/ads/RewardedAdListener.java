/*
 * Forwards MAX rewarded ad events to a MaxAdCallback and logs each event. Load success, load
 * failure, display failure, hide and the user reward reach the callback. Display, video start and
 * video completion are only logged. Clicks also go to analytics with the shared AdManager's
 * context. The callback is used without a null check, so it must be set before any event arrives.
 */
package app.ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final app.callbacks.MaxAdCallback callback;
    /**
     * Every method switches on type, but case 0 and the default case run the same steps, so any
     * value, such as 0 or 5, behaves the same.
     */
    public final int type;
    public final AdManager manager;

    public RewardedAdListener(AdManager adManager, app.callbacks.MaxAdCallback rewardCallback, int type) {
        this.type = type;
        this.manager = adManager;
        this.callback = rewardCallback;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
        switch (this.type) {
            case 0:
                analytics.AdEvents.logAdClick(this.manager.context, ad.getAdUnitId());
                this.callback.onAdClicked();
                return;
            default:
                analytics.AdEvents.logAdClick(this.manager.context, ad.getAdUnitId());
                this.callback.onAdClicked();
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        int type = this.type;
        app.callbacks.MaxAdCallback callback = this.callback;
        switch (type) {
            case 0:
                Log.d("AppLovin", "onAdDisplayFailed: " + error.getMessage());
                callback.onAdDisplayFailed(error);
                return;
            default:
                Log.d("AppLovin", "onAdDisplayFailed: " + error.getMessage());
                callback.onAdDisplayFailed(error);
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd ad) {
        switch (this.type) {
            case 0:
                Log.d("AppLovin", "onAdDisplayed: ");
                return;
            default:
                Log.d("AppLovin", "onAdDisplayed: ");
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
        // The callback is told the ad is hidden before the log line is written, so an exception in
        // the callback skips that log.
        int type = this.type;
        app.callbacks.MaxAdCallback callback = this.callback;
        switch (type) {
            case 0:
                callback.onAdHidden();
                Log.d("AppLovin", "onAdHidden: ");
                return;
            default:
                callback.onAdHidden();
                Log.d("AppLovin", "onAdHidden: ");
                return;
        }
    }

    /**
     * Load failures pass the raw MaxError rather than a wrapped error, so the callback sees MAX
     * codes directly.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        int type = this.type;
        app.callbacks.MaxAdCallback callback = this.callback;
        switch (type) {
            case 0:
                Log.d("AppLovin", "onAdLoadFailed: " + error.getMessage());
                callback.onAdLoadFailed(error);
                return;
            default:
                Log.d("AppLovin", "onAdLoadFailed: " + error.getMessage());
                callback.onAdLoadFailed(error);
                return;
        }
    }

    /**
     * Only a signal is sent: unlike the reward event below, the MaxAd itself is not passed to the
     * callback.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
        int type = this.type;
        app.callbacks.MaxAdCallback callback = this.callback;
        switch (type) {
            case 0:
                Log.d("AppLovin", "onAdLoaded: ");
                callback.onAdLoaded();
                return;
            default:
                Log.d("AppLovin", "onAdLoaded: ");
                callback.onAdLoaded();
                return;
        }
    }

    /**
     * Video completion does not grant the reward here; the reward reaches the callback only
     * through onUserRewarded.
     */
    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd ad) {
        switch (this.type) {
            case 0:
                Log.d("AppLovin", "onRewardedVideoCompleted: ");
                return;
            default:
                Log.d("AppLovin", "onRewardedVideoCompleted: ");
                return;
        }
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd ad) {
        switch (this.type) {
            case 0:
                Log.d("AppLovin", "onRewardedVideoStarted: ");
                return;
            default:
                Log.d("AppLovin", "onRewardedVideoStarted: ");
                return;
        }
    }

    /**
     * The MaxReward from MAX is passed through unchanged, so its amount and label stay as MAX
     * reported them.
     */
    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        int type = this.type;
        app.callbacks.MaxAdCallback callback = this.callback;
        switch (type) {
            case 0:
                callback.onUserRewarded(reward);
                Log.d("AppLovin", "onUserRewarded: ");
                return;
            default:
                callback.onUserRewarded(reward);
                Log.d("AppLovin", "onUserRewarded: ");
                return;
        }
    }
}
