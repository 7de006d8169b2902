/*
 * Starts the ad request in the caller's scope, then waits for it with a time limit.
 */
package com.elrino.weatherapero.ui.splash.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

suspend fun SplashAdLoader.requestAd(
    lifecycleScope: CoroutineScope,
    adUnitId: String,
    onComplete: () -> Unit
) {
    var job: Job? = lifecycleScope.launch {
        requestAdUnit(adUnitId, onComplete)
    }
    // Null means the 30-second limit passed, since job is never null here.
    val isTimeout = withTimeoutOrNull(30_000) { awaitJob(job) } == null
    if (isTimeout) {
        job?.cancel()
        job = null
        onComplete()
    }
}
