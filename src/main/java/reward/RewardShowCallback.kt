package reward

import android.app.Activity
import app.ads3.AdCallback
import app.ads3.AdNetworkError

/**
 * Show callback of the search reward: a reward runs [onRewarded] once the ad has closed; an ad that
 * cannot be shown runs [onNotLoaded].
 */
class RewardShowCallback(
    private val onNotLoaded: () -> Unit,
    private val activity: Activity,
    private val onRewarded: () -> Unit
) : AdCallback() {
    private var rewarded = false

    override fun onRewardLoaded(rewardItem: Any?) {
        rewarded = true
    }

    override fun onAdFailedToShow(error: AdNetworkError?) {
        onNotLoaded()
    }

    override fun onAdClosed() {
        if (rewarded) {
            rewarded = false
            onRewarded()
        }
    }
}
