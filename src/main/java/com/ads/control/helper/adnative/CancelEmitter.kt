/*
 * Resets the helper's live load state to Idle by emitting Idle into it.
 */
package com.ads.control.helper.adnative

import app.ads.nativeload.Idle

internal class CancelEmitter(private val helper: NativeAdHelper) {

    suspend fun run() {
        helper.liveState.emit(Idle)
    }
}
