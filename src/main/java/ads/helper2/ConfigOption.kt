package ads.helper2

import ads.helper.LifecycleState

/** Config of one banner slot: its ad unit id and whether the slot is switched on. */
class ConfigOption(val id: String, val isEnable: Boolean) : LifecycleState {
    @JvmField
    val adUnitId: String = id

    @JvmField
    var tag: String? = null

    override fun isEnabled(): Boolean = isEnable

    override fun isActive(): Boolean = true

    override fun isDestroyed(): Boolean = false
}
