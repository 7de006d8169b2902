/*
 * Takes a preloaded ad for this ad unit and layout if one is queued. If the queue is empty but a
 * preload is in flight, it waits for that preload. Otherwise it falls back to a fresh request.
 */
package com.ads.control.helper.adnative

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.ads.nativeload.Empty
import preload.PreloadAdFlow
import preload.PreloadKey

internal class PreloadPollStep(private val helper: NativeAdHelper) {

    suspend fun run() {
        val config = helper.config
        val adsManager = helper.adsManager
        val preload = adsManager.preloads[PreloadKey(config.adUnitId, config.layoutId)]
        val preloaded = when {
            preload == null -> null
            preload.adQueue.isNotEmpty() -> preload.pollAd()
            // Suspends until the preload flow yields its first result, so run() waits as long as
            // that request takes.
            preload.requesting.get() -> PreloadAdFlow(preload.resultFlow, preload, 0).first()
            else -> null
        }
        if (preloaded != null) {
            helper.logInfo("pollOrAwaitAdNative")
            if (adsManager.getQueue(helper.config).isEmpty()) {
                // Set to Empty before the Loaded emit only when the manager's queue for this
                // config is now drained.
                helper.liveState.update { Empty }
            }
            helper.setAndUpdateNativeLoaded(preloaded)
        } else {
            helper.requestNewAd()
        }
    }
}
