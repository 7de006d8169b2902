package app.ads.nativeload

import app.ads4.NativeWrapper
import request.AdRequest

/** Requests that load an ad: Stopped reloads, Paused reloads after a pause. */
abstract class LoadStateBase : AdRequest() {
    companion object {
        const val defaultCode: Int = 0
    }
}

object Stopped : LoadStateBase() {
    val instance: Stopped get() = this
}

object Paused : LoadStateBase() {
    val instance: Paused get() = this
}

/** A request to show an ad that is already loaded. */
data class Ready(val nativeAd: NativeWrapper) : AdRequest()
