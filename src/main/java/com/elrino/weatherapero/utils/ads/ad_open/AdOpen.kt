package com.elrino.weatherapero.utils.ads.ad_open

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import banner.AdBanner
import com.applovin.adview.AppLovinFullscreenActivity
import com.facebook.ads.AudienceNetworkActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.vungle.ads.internal.ui.VungleActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object AdOpen : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks, CoroutineScope by CoroutineScope(
    Dispatchers.Main
) {

    /**
     * Sets a one-shot flag that the next onStart consumes, and hides any open dialog now through
     * showAdsFlow.
     */
    fun skipNextAd() {
        skipNextShow.set(true)
        showAdsFlow.tryEmit(false)
    }

    fun disableShowAds() {
        showAdsFlow.tryEmit(false)
    }

    /** The welcome-back dialog may show on the next starts (data/appopen_resume on). */
    fun enableAppResume() {
        showAdsFlow.tryEmit(true)
    }

    fun disableAppResume() {
        showAdsFlow.tryEmit(false)
    }

    /** The one instance, under the name Kotlin callers use. */
    val instance: AdOpen get() = this


    private val activityFlow = MutableSharedFlow<Activity>()
    private val adShowingFlow = MutableSharedFlow<Boolean>()
    val showAdsFlow = MutableStateFlow(true)
    private var showJob: Job? = null
    var fullScreenCallback: FullScreenContentCallback? = null
    private val excludedActivities = arrayListOf(
        AdActivity::class.java, // admob
        AudienceNetworkActivity::class.java, // facebook
        VungleActivity::class.java,
        AppLovinFullscreenActivity::class.java,
    )
    /**
     * Shared by every dialog, so a banner loaded by one dialog is handed to the next instead of
     * loading again.
     */
    private val loadedAd = MutableStateFlow(AdBanner(null, System.currentTimeMillis()))

    private val skipNextShow = AtomicBoolean(false)

    init {

        // A dialog may show only while the app is started and showing is enabled;
        // distinctUntilChanged drops repeats.
        combine(adShowingFlow, showAdsFlow) { adShowing, showAds -> adShowing && showAds }
            .distinctUntilChanged()
            .combineTransform(activityFlow) { showAds, activity ->
                showJob?.cancel()
                if (!showAds) return@combineTransform
                // Full-screen ad activities from the ad SDKs get no dialog; after 200 ms any open
                // one is closed.
                if (excludedActivities.contains(activity.javaClass)) {
                    // a full-screen ad activity is on top: hide the dialog shortly after
                    showJob = launch {
                        delay(200L)
                        adShowingFlow.emit(false)
                        runCatching {
                            adDialog?.dismiss()
                            adDialog = null
                        }
                    }
                    showJob?.start()
                } else {
                    // Resets the gate before showing, so later activity events in the same start
                    // show nothing; at most one dialog per onStart.
                    adShowingFlow.emit(false)
                    emit(activity)
                }
            }
            .filterNot { activity -> activity.isFinishing }
            .onEach {
                // Closes the previous dialog before a new one replaces it.
                adDialog?.dismiss()
            }
            .catch {
                adDialog = null
                FirebaseCrashlytics.getInstance().recordException(it)
            }
            .onEach {
                val dialog = BannerAdDialog(
                    activity = it,
                    adValue = loadedAd,
                ) { adBanner ->
                    loadedAd.tryEmit(adBanner)
                }
                dialog.setOnCancelListener {
                    fullScreenCallback = null
                }
                dialog.setOnShowListener { _ ->
                    fullScreenCallback = null
                }
                adDialog = dialog
                dialog.show()
            }
            .catch { FirebaseCrashlytics.getInstance().recordException(it) }
            .launchIn(this)


        // Turning showing off always closes and forgets the current dialog.
        showAdsFlow
            .onEach {
                if (!it) {
                    adDialog?.dismiss()
                    adDialog = null
                }
            }
            .catch { FirebaseCrashlytics.getInstance().recordException(it) }
            .launchIn(this)
    }

    var adDialog: BannerAdDialog? = null
        private set
    val isLoading = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // activityFlow has no buffer, so emit may suspend until collected; launching keeps the
        // callback from blocking.
        launch { activityFlow.emit(activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        launch { activityFlow.emit(activity) }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        launch { activityFlow.emit(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        launch { activityFlow.emit(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }


    override fun onStart(owner: LifecycleOwner) {
        launch {
            // Consumes the skip flag: this start shows nothing and re-enables showing for the next
            // one.
            if (skipNextShow.compareAndSet(true, false)) {
                    showAdsFlow.tryEmit(true)
                    adShowingFlow.emit(false)
            } else {
                adShowingFlow.emit(true)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        launch { adShowingFlow.emit(false) }
        super.onStop(owner)
    }

}
