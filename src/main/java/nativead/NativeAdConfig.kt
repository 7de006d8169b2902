package nativead

import ads.helper.LifecycleState
import app.ads.nativeload.MediationLayout

/** Config of one native slot: ad unit, the layout the ad is drawn in, and whether it is on. */
class NativeAdConfig(val adUnitId: String, val layoutId: Int, val enabled: Boolean) : LifecycleState {
    /** Layouts for ads that come through another network (e.g. Meta), beside [layoutId]. */
    var joinedLayout: List<MediationLayout> = emptyList()

    override fun isEnabled(): Boolean = enabled

    override fun isActive(): Boolean = true

    override fun isDestroyed(): Boolean = false
}
