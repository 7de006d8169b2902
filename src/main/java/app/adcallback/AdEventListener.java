/*
 * Base of the AdMob load and show callbacks. Every method is an empty default, so subclasses
 * override only the events they need.
 */
package app.adcallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** AdMob callback of the ad glue; every event is a no-op unless overridden. */
public abstract class AdEventListener {
    /**
     * This can be called with null; the app.ads3 subclass treats null as a failed load.
     */
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onRewardedAdLoaded(RewardedAd rewardedAd) {
    }

    public void onNativeAdReady(NativeAd nativeAd) {
    }

    public void onAdShowStarting() {
    }

    public void onAdFailedToShow(AdError error) {
    }
}
