package nativead

import ads.helper.LifecycleState
import app.ads.nativeload.JoinedLayout

/** Config of one native slot: ad unit, the layout the ad is drawn in, and whether it is on. */
class NativeAdConfig(val adUnitId: String, val layoutId: Int, val enabled: Boolean) : LifecycleState {
    /** Other layouts the ad may be drawn in. */
    var joinedLayout: List<JoinedLayout> = emptyList()

    override fun isEnabled(): Boolean = enabled

    override fun isActive(): Boolean = true

    override fun isDestroyed(): Boolean = false
}
