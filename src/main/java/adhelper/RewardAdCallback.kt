package adhelper

import app.ads3.AdCallback
import kotlin.jvm.internal.Ref

/**
 * Show callback of a rewarded ad: once the ad has closed, onResult gets "done" if the reward was
 * earned, otherwise "closed". kind names the caller (3: widget gallery).
 */
class RewardAdCallback(
    @JvmField val kind: Int,
    @JvmField val onResult: (String) -> Unit,
    @JvmField val rewarded: Ref.BooleanRef
) : AdCallback() {
    override fun onRewardLoaded(rewardItem: Any?) {
        rewarded.element = true
    }

    override fun onAdClosed() {
        onResult(if (rewarded.element) "done" else "closed")
    }
}
