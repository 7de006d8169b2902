package preload

import app.ads4.NativeWrapper

/** What a preload executor loads. */
interface PreloadConfig

/** One ad unit; buffer is handed to the ad manager's native load (the layout id). */
open class SingleAdConfig(val adUnitId: String, val buffer: Int) : PreloadConfig

/** One executor per ad unit and layout. */
class PreloadKey(adUnitId: String, val layoutId: Int) : SingleAdConfig(adUnitId, layoutId) {
    override fun equals(other: Any?): Boolean =
        other is PreloadKey && other.adUnitId == adUnitId && other.layoutId == layoutId

    override fun hashCode(): Int = adUnitId.hashCode() * 31 + layoutId

    override fun toString(): String = "PreloadKey(adUnitId=$adUnitId, layoutId=$layoutId)"
}

/** Preload after a shown ad: enabled, how many (target), and whether a Paused reload polls it. */
data class PreloadOption(val enabled: Boolean = false, val target: Int = 1, val usePreload: Boolean = false)

/** States of a preload executor. */
sealed class PreloadState

object IdleState : PreloadState()

object EmptyState : PreloadState()

object CompletedState : PreloadState()

data class AdLoadedState(val nativeAd: NativeWrapper) : PreloadState()
