package reward

import android.app.Activity
import app.adcallback.AdEventListener
import app.ads2.AdManager
import app.ads4.RewardWrapper
import com.ads.control.ads.wrapper.StatusAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd

/** The rewarded slot of the place search: [rewardAd] holds the ad while it loads and once loaded. */
class InterManager private constructor() {
    var rewardAd: RewardWrapper? = null

    /** Loads the search reward into [rewardAd]; a failed load empties the slot. */
    fun reLoadAdInterHome(activity: Activity) {
        val wrapper = RewardWrapper()
        rewardAd = wrapper
        AdManager.getInstance().loadRewardedWithCallback(activity, "YOUR_REWARD_SEARCH_AD_UNIT_ID", object : AdEventListener() {
            override fun onRewardedAdLoaded(rewardedAd: RewardedAd) {
                wrapper.rewardedAd = rewardedAd
                wrapper.status = StatusAd.AD_LOADED
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                if (rewardAd === wrapper) rewardAd = null
            }
        })
    }

    companion object {
        val instance: InterManager by lazy { InterManager() }
    }
}
