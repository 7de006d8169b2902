package reward

import android.app.Activity
import app.ads3.AdCallback
import com.google.firebase.messaging.o_2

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

    override fun onAdFailedToShow(error: o_2?) {
        onNotLoaded()
    }

    override fun onAdClosed() {
        if (rewarded) {
            rewarded = false
            onRewarded()
        }
    }
}
