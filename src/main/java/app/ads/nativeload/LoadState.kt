package app.ads.nativeload

import app.ads4.NativeWrapper

/** What a native slot shows: Idle hides it, Empty and Loading wait, Loaded holds the ad. */
sealed class LoadState

object Idle : LoadState() {
    val instance: Idle get() = this
}

object Empty : LoadState() {
    val instance: Empty get() = this
}

object Loading : LoadState() {
    val instance: Loading get() = this
}

data class Loaded(val adNative: NativeWrapper) : LoadState()

/** The outcome of one native load. */
sealed interface LoadResult

data class FailToLoad(val adError: app.ads3.AdNetworkError?) : LoadResult

data class LoadedWithCallback(val nativeAd: NativeWrapper, val callback: app.ads3.AdCallback) : LoadResult
