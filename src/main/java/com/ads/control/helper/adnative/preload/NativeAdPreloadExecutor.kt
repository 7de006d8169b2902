/*
 * Preloads native ads into an in-memory queue and reports progress as PreloadState values.
 * requestAd adds its count to a running target and starts one coroutine per ad on the main
 * dispatcher, and each coroutine wraps the callback-based AdManager load in a suspending call.
 * Each loaded ad is appended to adQueue and published as AdLoadedState. Loaded and failed results
 * both count toward the target, and CompletedState is published once that count reaches it.
 * Consumers take ads with pollAd or watch resultFlow, which is backed by the same state that
 * stateCallback also mirrors to a LiveData.
 */
package com.ads.control.helper.adnative.preload

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ads.nativeload.FailToLoad
import app.ads.nativeload.LoadResult
import app.ads.nativeload.LoadedWithCallback
import app.ads3.AdManager
import app.ads4.NativeWrapper
import com.ads.control.helper.adnative.callback.NativeAdCallback
import buffer.AdBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import preload.AdLoadedState
import preload.CompletedState
import preload.EmptyState
import preload.IdleState
import preload.PreloadConfig
import preload.PreloadState
import preload.SingleAdConfig

class NativeAdPreloadExecutor(config: SingleAdConfig) {
    /**
     * Stored under the wider type; getNativeAd casts it back, and the cast cannot fail because the
     * constructor only accepts SingleAdConfig.
     */
    private val config: PreloadConfig = config
    /**
     * The same instance is shared by every NativeAdCallback that loadNativeAd creates.
     */
    private val adBuffer = AdBuffer(4)
    private val state = MutableStateFlow<PreloadState>(IdleState)
    /**
     * postValue lets the mirror be updated from any thread.
     */
    private val liveState = MutableLiveData<PreloadState>(IdleState)
    /**
     * Ads are appended in requestAd and taken from the front in pollAd, so they leave in load
     * order.
     */
    internal val adQueue = ArrayDeque<NativeWrapper>()

    internal val requesting = AtomicBoolean(false)

    /** The states, for a slot awaiting the ad in flight. */
    internal val resultFlow: kotlinx.coroutines.flow.StateFlow<PreloadState> get() = state
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Counts every finished load, whether it succeeded or failed, across all requestAd calls, and
     * is never reset.
     */
    private val loadedCount = AtomicInteger(0)

    /**
     * Stays a no-op until the first requestAd call replaces it.
     */
    private var stateCallback: (PreloadState) -> Unit = {}

    /**
     * Holds the sum of every buffer passed to requestAd, so completion is detected against all
     * requests together.
     */
    private val targetCount = AtomicInteger(0)

    private suspend fun getNativeAd(activity: Activity, config: PreloadConfig): LoadResult {
        config as SingleAdConfig
        val result = loadNativeAd(activity, config.adUnitId, config.buffer)
        if (result is LoadedWithCallback) {
            logInfo("loaded nativeAd single:" + config.javaClass.simpleName + " " + config.adUnitId)
        }
        return result
    }

    /**
     * Suspends until NativeAdCallback delivers a result; safeResume drops it if the coroutine is
     * no longer active.
     */
    suspend fun loadNativeAd(activity: Activity, adUnitId: String, index: Int): LoadResult {
        return suspendCancellableCoroutine { c ->

            AdManager.getInstance().loadNativeAd(
                activity,
                adUnitId,
                index,
                NativeAdCallback({ v ->
                    c.safeResume(v)
                }, adBuffer)
            )

        }
    }

    /**
     * Example: requestAd(2) sets the target to 2 and completes after two results; a later
     * requestAd(3) raises the target to 5 and completes when the count goes from 2 to 5.
     */
    fun requestAd(activity: Activity, buffer: Int) {
        stateCallback = { it ->
            Log.d("NativeAdPreload_STATE", "state execute =>> " + it)
            liveState.postValue(it)
            // retry until the new state is published to the flow
            while (true) {
                val oldValue = state.value
                val newValue = it
                if (state.compareAndSet(oldValue, newValue)) break
            }
        }
        logInfo("requestAd: " + this.config + " - buffer:" + buffer)
        targetCount.addAndGet(buffer)
        requesting.set(true)

        // This is true only when the sum of all buffers is zero; repeat then launches nothing.
        if (targetCount.get() == 0) {
            stateCallback(EmptyState)
            requesting.set(false)
        }


        // The loads run concurrently, so their results can arrive in any order.
        repeat(buffer) {
            scope.launch {
                val result = getNativeAd(activity, config)
                when (result) {
                    is LoadedWithCallback -> {
                        // All coroutines share the main thread and nothing suspends between this
                        // check and the increment, so two results cannot interleave here.
                        if (loadedCount.get() <= targetCount.get()) {
                            // The ad is queued before AdLoadedState is published, so an observer
                            // can poll it right away.
                            adQueue.addLast(result.nativeAd)
                            logQueueSize()
                            stateCallback(AdLoadedState(result.nativeAd))
                            val newLoadedCount = loadedCount.incrementAndGet()
                            // Completion is signalled only when the count equals the target
                            // exactly.
                            if (newLoadedCount == targetCount.get()) {
                                stateCallback(CompletedState)
                                requesting.set(false)
                            }

                        }
                    }

                    is FailToLoad -> {
                        // A failure still counts toward the target, so completion is reached even
                        // when some loads fail; nothing is queued.
                        if (loadedCount.get() <= targetCount.get()) {
                            val newLoadedCount = loadedCount.incrementAndGet()
                            if (newLoadedCount == targetCount.get()) {
                                stateCallback(CompletedState)
                                requesting.set(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns and removes the oldest ad, or returns null when the queue is empty; it starts no new
     * load.
     */
    fun pollAd(): NativeWrapper? {
        val adWrapper = if (adQueue.isEmpty()) null else adQueue.removeFirst()
        logInfo("POLL => " + adWrapper)
        logQueueSize()
        return adWrapper
    }

    fun logQueueSize() {
        logInfo("size of queue: " + adQueue.size)
    }

    private fun logInfo(s: String) {
        Log.d("NativeAdPreload_INFO", "[INFO] $s")
    }

    /**
     * runCatching absorbs the exception that resume throws if the callback fires again on an
     * already-resumed continuation.
     */
    private fun  CancellableContinuation<LoadResult>.safeResume(result: LoadResult) {
        runCatching {
            if (context.isActive) {
                resume(result)
            }
        }
    }


}
