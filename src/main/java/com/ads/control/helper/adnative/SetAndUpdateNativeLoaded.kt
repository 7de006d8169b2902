/*
 * Publishes a ready native ad wrapper by emitting a Loaded state that carries it into the helper's
 * live state.
 */
package com.ads.control.helper.adnative

import app.ads.nativeload.Loaded
import app.ads4.NativeWrapper

internal class SetAndUpdateNativeLoaded(
    private val helper: NativeAdHelper,
    private val nativeAd: NativeWrapper,
) {

    suspend fun run() {
        helper.liveState.emit(Loaded(nativeAd))
    }
}
