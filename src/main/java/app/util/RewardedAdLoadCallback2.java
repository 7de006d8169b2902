/*
 * Rewarded-ad load callback that writes its result into static RewardWrapper fields on b_2, chosen
 * by type: 0 uses c_3 and also clears d_3, and any other value uses e_3. A failure nulls the
 * wrapper; a success stores the ad in the existing wrapper and marks it AD_LOADED.
 */
package app.util;

import com.ads.control.ads.wrapper.StatusAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads4.RewardWrapper;
import app.adcallback.AdEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadCallback2 extends AdEventListener {

  public RewardedAdLoadCallback2(int i) {
    super();
    this.type = i;
  }

  public final int type;

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    int i = this.type;
    switch (i) {
      case 0:
        com.facebook.applinks.b_2.c_3 = null;
        com.facebook.applinks.b_2.d_3 = false;
        return;
      default:
        com.facebook.applinks.b_2.e_3 = null;
        return;
    }
  }

  @Override
  public final void onRewardedAdLoaded(RewardedAd ad) {
      int i = this.type;
      StatusAd statusAd = StatusAd.AD_LOADED;
      switch (i) {
          case 0:
              RewardWrapper wrapper = com.facebook.applinks.b_2.c_3;
              // The wrapper must already be set when the load completes; checkNotNull throws
              // otherwise.
              Intrinsics.checkNotNull(wrapper);
              wrapper.rewardedAd = ad;
              wrapper.status = statusAd;
              com.facebook.applinks.b_2.d_3 = false;
              return;
          default:
              RewardWrapper otherWrapper = com.facebook.applinks.b_2.e_3;
              Intrinsics.checkNotNull(otherWrapper);
              otherWrapper.rewardedAd = ad;
              otherWrapper.status = statusAd;
      }
  }
}
