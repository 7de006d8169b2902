package app.ads4;

import com.ads.control.ads.wrapper.StatusAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** A rewarded ad of either network; status is AD_LOADING until its load ends. */
public final class RewardWrapper {
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public StatusAd status = StatusAd.AD_LOADING;

    public final boolean isLoaded() {
        return rewardedAd != null || (maxRewardedAd != null && maxRewardedAd.isReady());
    }

    public final boolean isLoading() {
        return status == StatusAd.AD_LOADING;
    }
}
