package com.ads.control.helper.adnative

import admanager.AdsManager
import ads.helper.BaseAdsHelper
import ads.helper.LifecycleState
import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.nativeload.Idle
import app.ads.nativeload.LoadResult
import app.ads.nativeload.LoadState
import app.ads.nativeload.Paused
import app.ads.nativeload.Stopped
import app.ads3.AdCallback
import app.ads3.AdManager
import app.ads4.AdLoadedResult
import app.ads4.NativeWrapper
import buffer.AdBuffer
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.callback.CallOnAdClicked
import com.ads.control.helper.adnative.callback.CallOnAdClosed
import com.ads.control.helper.adnative.callback.CallOnAdFailedToLoad
import com.ads.control.helper.adnative.callback.CallOnAdFailedToShow
import com.ads.control.helper.adnative.callback.CallOnAdImpression
import com.ads.control.helper.adnative.callback.CallOnAdLoaded
import com.ads.control.helper.adnative.callback.CallOnInterstitialLoaded
import com.ads.control.helper.adnative.callback.CallOnInterstitialShow
import com.ads.control.helper.adnative.callback.CallOnNativeLoaded
import com.ads.control.helper.adnative.callback.CallOnNextAction
import com.ads.control.helper.adnative.callback.NativeAdCallback
import com.facebook.shimmer.ShimmerFrameLayout
import app.ads3.AdNetworkError
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nativead.NativeAdConfig
import nativeoption.NativeAdOption
import preload.PreloadOption
import request.AdRequest

/**
 * One native ad slot of a screen: a container the ad is drawn into and a shimmer shown while it
 * loads. Requests (Stopped, Paused, Ready) go through [requestAds]; the states (Idle, Empty,
 * Loading, Loaded) are rendered into the views. With no ad the slot stays empty and the shimmer
 * goes.
 */
open class NativeAdHelper(
    val activity: Activity,
    val owner: LifecycleOwner,
    nativeConfig: NativeAdConfig,
) : BaseAdsHelper(activity, owner, nativeConfig) {

    override val config: NativeAdConfig = nativeConfig

    val adsManager: AdsManager = AdsManager.getInstance()

    /** The state shown; null until the first one. */
    val liveState = MutableStateFlow<LoadState?>(null)
    val state: LoadState? get() = liveState.value

    val requesting = AtomicBoolean(false)
    val resumeCount = AtomicInteger(0)
    val reloadConfig: LifecycleState get() = config
    var reloadOnResume = false
    var retryEnabled = false
    var retryState = PreloadOption()

    /** A loaded ad is drawn as soon as it arrives. */
    var showOnLoad = true

    /** How the slot hides while it has no ad. */
    var visibility = AdOptionVisibility.GONE

    /** The loading view's option. */
    var option: NativeAdOption? = null

    var container: FrameLayout? = null
        private set
    var shimmer: ShimmerFrameLayout? = null
        private set

    private var lastRequest: AdRequest? = null
    private val requests = MutableSharedFlow<AdRequest>(extraBufferCapacity = 8)
    private val listeners = CopyOnWriteArrayList<AdCallback>()

    /** Hears the slot's ad events and passes them to the screen's listeners. */
    val adCallback: AdCallback = object : AdCallback() {
        override fun onAdLoaded() = invokeListeners(CallOnAdLoaded)
        override fun onAdFailedToLoad(error: AdNetworkError?) = invokeListeners(CallOnAdFailedToLoad(error ?: AdNetworkError(null as com.google.android.gms.ads.AdError?)))
        override fun onAdImpression() = invokeListeners(CallOnAdImpression)
        override fun onNextAction() = invokeListeners(CallOnNextAction)
        override fun onInterstitialShow() = invokeListeners(CallOnInterstitialShow)
        override fun onAdFailedToShow(error: AdNetworkError?) = invokeListeners(CallOnAdFailedToShow(error ?: AdNetworkError(null as com.google.android.gms.ads.AdError?)))
        override fun onAdClicked() = invokeListeners(CallOnAdClicked)
        override fun onInterstitialLoaded(result: AdLoadedResult) = invokeListeners(CallOnInterstitialLoaded(result))
        override fun onNativeLoaded(nativeAd: NativeWrapper) = invokeListeners(CallOnNativeLoaded(nativeAd))
        override fun onAdClosed() = invokeListeners(CallOnAdClosed)
    }

    init {
        val renderer = NativeAdStateRenderer(this)
        val logger = AdStateLogger(this)
        val lifecycleHandler = LifecycleEventHandler(this)
        val resumeHandler = ResumeRepeatHandler(this)
        owner.lifecycleScope.launch {
            liveState.filterNotNull().collect {
                logger.onState(it)
                renderer.render(it)
            }
        }
        owner.lifecycleScope.launch {
            lifecycleEvents.collect {
                lifecycleHandler.onEvent(it)
                resumeHandler.onEvent(it)
            }
        }
        owner.lifecycleScope.launch {
            requests.collect { RequestAdsHandler(this@NativeAdHelper, it).run() }
        }
    }

    private fun invokeListeners(call: (AdCallback) -> Unit) = listeners.forEach(call)

    /** Adds a listener of this slot's ad events. */
    fun addListener(listener: AdCallback) {
        listeners.add(listener)
    }

    fun setListener(listener: AdCallback) = addListener(listener)

    fun load(request: AdRequest) = requestAds(request)

    /** The ad goes here; it stays hidden until a request is made. */
    fun setAdContainer(container: FrameLayout) {
        this.container = container
        setVisible(container, isActive() && isRequested())
    }

    /** Shown while the first ad loads, when the slot may show ads at all. */
    fun setShimmerContainer(shimmer: ShimmerFrameLayout) {
        this.shimmer = shimmer
        setVisible(shimmer, isActive() && state == null)
    }

    fun requestAds(request: AdRequest) {
        if (isCancelled()) {
            logNotExecuted("requestAds")
            return
        }
        setState(request)
    }

    fun setState(request: AdRequest) {
        lastRequest = request
        requests.tryEmit(request)
    }

    fun isActive(): Boolean = isAdAllowed()

    fun canShowAd(): Boolean = !isCancelled() && isAdAllowed()

    fun isRequested(): Boolean = requesting.get()

    fun isPaused(): Boolean = lastRequest === Paused

    /**
     * Loads an ad when the slot may show one; a slot that may not goes to Idle, which hides it
     * (re-requesting there would loop without end).
     */
    fun resumeLoad() {
        if (isActive()) setState(Stopped) else liveState.value = Idle
    }

    /** Takes a preloaded ad of this slot's unit and layout, or loads a new one. */
    fun reloadAd() {
        owner.lifecycleScope.launch { PreloadPollStep(this@NativeAdHelper).run() }
    }

    fun requestNewAd() {
        owner.lifecycleScope.launch { CreateNativeAdsCollector(this@NativeAdHelper).run() }
    }

    suspend fun createNative(): LoadResult = suspendCancellableCoroutine { continuation ->
        AdManager.getInstance().loadNativeAd(activity, config.adUnitId, config.layoutId, NativeAdCallback({ result ->
            if (continuation.isActive) continuation.resume(result)
        }, AdBuffer(1)))
    }

    suspend fun setAndUpdateNativeLoaded(nativeAd: NativeWrapper) = SetAndUpdateNativeLoaded(this, nativeAd).run()

    suspend fun cancel() {
        cancelled.set(true)
        CancelEmitter(this).run()
    }

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = when {
            visible -> View.VISIBLE
            visibility == AdOptionVisibility.INVISIBLE -> View.INVISIBLE
            else -> View.GONE
        }
    }

    fun logInfo(message: String) {
        Log.d("NativeAdHelper", "${config.adUnitId}: $message")
    }

    fun logError(message: String) {
        Log.e("NativeAdHelper", "${config.adUnitId}: $message")
    }
}
