package app.ads2;

import android.content.Context;
import android.util.Log;

import com.ads.control.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Ad revenue listener whose behaviour depends on kind (the R8-merged library kinds of this class,
 * Firebase datatransport, Remote Config and AppLovin SDK internals, are not part of the build). The three Object slots carry kind-specific
 * arguments, and each entry point casts them to the types that kind expects. A slot filled with
 * the wrong type fails only when the method runs.
 */
public final class DispatchTask implements OnPaidEventListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slots are taken in the order first, second, kind, third.
     */
    public DispatchTask(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the callback in second and the context in first, so kind 1 in onPaidEvent finds the
     * same slot layout that the general constructor gives kind 0.
     */
    public DispatchTask(RewardedAdLoadCallback rewardedAdLoadCallback, Context context, RewardedAd rewardedAd, int i) {
        this.kind = i;
        this.second = rewardedAdLoadCallback;
        this.first = context;
        this.third = rewardedAd;
    }

    /**
     * Reports ad revenue. Kind 0 is a native ad with its ad unit id in second. Kind 1 comes from
     * RewardedAdCallback. Any other kind expects a RewardedLoadCallback in second. The rewarded
     * branches take response info from the ad held in third, the ad that paid.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Used by both rewarded branches; the native branch passes NATIVE instead.
        AdType type = AdType.REWARDED;
        switch (this.kind) {
            case 0: {
                Context context = (Context) first;
                String adUnitId = (String) second;
                NativeAd nativeAd = (NativeAd) third;
                Log.d("ExampleAdmob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
                analytics.AdEvents.logAdmobRevenue(context, adValue, adUnitId, nativeAd.getResponseInfo(), AdType.NATIVE);
                return;
            }
            case 1: {
                Context context = (Context) first;
                RewardedAd rewardedAd = (RewardedAd) third;
                Log.d("ExampleAdmob", "OnPaidEvent Reward:" + adValue.getValueMicros());
                analytics.AdEvents.logAdmobRevenue(context, adValue, rewardedAd.getAdUnitId(), rewardedAd.getResponseInfo(), type);
                return;
            }
            default: {
                Context context = (Context) first;
                RewardedAd rewardedAd = (RewardedAd) third;
                Log.d("ExampleAdmob", "OnPaidEvent Reward:" + adValue.getValueMicros());
                analytics.AdEvents.logAdmobRevenue(context, adValue, rewardedAd.getAdUnitId(), rewardedAd.getResponseInfo(), type);
                return;
            }
        }
    }
}
