package app.ads2

import adcallback.AdEventListener
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapters.BigoAdsMediationAdapter
import com.applovin.sdk.AppLovinAd
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.h0_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.vungle.ads.internal.load.BaseAdLoader
import crashguard.CrashGuard
import java.io.File
import java.util.Locale
import org.json.JSONObject
import persistence.EventStore
import prediction.ModelRunner
import remote.RemoteBackend
import runtime.BackendContext
import runtime.EventData
import runtime.TransportContext
import scheduling.EventScheduler
import tracking.PredictionHelper
import tracking.PredictionStore
import tracking.ViewClickListener
import transport.ScheduleCallback

// Runs one of several deferred actions; [kind] selects which one and how the four arguments are read.
class DispatchRunnable(val target: Any?, val context: Any?, val extra: Any?, val argument: Any?, val kind: Int) : Runnable {

    /**
     * Argument order differs from the primary constructor: parent goes into extra and the observer
     * into argument, which is how kind 2 reads them back.
     */
    constructor(sVar: com.applovin.impl.adview.s_2, context: Context, fullscreenAdViewObserver: AppLovinFullscreenAdViewObserver, parent: ViewGroup) : this(sVar, context, parent, fullscreenAdViewObserver, 2)
    override fun run() {
        when (kind) {
            0 -> {
                val these = target as AdManager
                val context = this.context as Context
                val d0Var = extra as AdEventListener?
                val o = argument as InterstitialAd?

                if ((context as AppCompatActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // The debug callback and the task delayed by 1500 ms run only when a listener
                    // exists; the ad is shown right after either way.
                    if (these.debugMode && d0Var != null) {
                        d0Var.onAdShowStarting()
                        Handler().postDelayed(
                            androidx.browser.trusted.d(16, these, context),
                            1500L
                        )
                    }
                    Log.i(
                        "ElrinoAdmob",
                        "start show InterstitialAd " + context.lifecycle.currentState.name + "/" + ProcessLifecycleOwner.get().lifecycle.currentState.name
                    )
                    // Throws if kind 0 was posted without an ad, since the ad is only touched once
                    // the activity is at least RESUMED.
                    o!!.show(context as Activity)
                } else {
                    val loadingDialog = these.adListener

                    // The dialog is dismissed only if it is showing and the activity is not
                    // destroyed; a failing dismiss is printed and does not stop the failure report
                    // below.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        if (!(context as Activity).isDestroyed) {
                            try {
                                loadingDialog.dismiss()
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                    Log.e("ElrinoAdmob", "showInterstitialAd:   show fail in background after show loading ad")
                    // A missing listener means the background failure is only logged.
                    d0Var?.onAdFailedToShow(AdError(0, " show fail in background after show loading ad", "ElrinoAd"))
                }
            }

            1 -> com.applovin.impl.adview.l_2.c(target as com.applovin.impl.adview.l_2?, context as com.applovin.impl.adview.b_2?, extra as Activity?, argument as String?)
            2 -> com.applovin.impl.adview.s_2.h(target as com.applovin.impl.adview.s_2?, context as Context?, argument as AppLovinFullscreenAdViewObserver?, extra as ViewGroup?)
            3 -> com.applovin.impl.sdk.f.a(target as com.applovin.impl.sdk.f?, context as com.applovin.impl.sdk.f.a_2?, extra as String?, argument as String?)
            4 -> com.applovin.impl.sdk.r_2.a(target as com.applovin.impl.sdk.r_2?, context as com.applovin.impl.sdk.r_2.a_2?, extra, argument as Map<String, String>?)
            5 -> com.applovin.impl.sdk.utils.l_2.d(target as String?, context as com.applovin.impl.sdk.n_2?, extra as ImageView?, argument as Uri?)
            6 -> com.applovin.impl.sdk.utils.m.r(target as AppLovinAdViewEventListener?, context as AppLovinAd?, extra as AppLovinAdView?, argument as AppLovinAdViewDisplayErrorCode?)
            // Unlike the other kinds, extra comes before context in this call.
            7 -> BigoAdsMediationAdapter.g(target as BigoAdsMediationAdapter?, extra as String?, context as MaxAdFormat?, argument as MaxAdViewAdapterListener?)
            8 -> {
                val viewData = target as JSONObject
                val buttonText = context as String
                val listener = extra as ViewClickListener
                val pathID = argument as String
                // Prediction is skipped entirely while CrashGuard reports ViewClickListener as
                // crashing.
                if (!CrashGuard.isCrashing(ViewClickListener::class.java)) {
                    try {
                        // A null language throws here; like any Exception in this block it is
                        // swallowed and nothing is stored.
                        val language: String = h0_2.l(com.facebook.l_2.a())
                            ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                        val locale = language.lowercase(Locale.getDefault())
                        val textFeature: FloatArray? = PredictionHelper.extractFeatures(locale, viewData)
                        val text = PredictionHelper.buildTextFeature(buttonText, listener.screenName, locale)
                        // Without a feature vector no prediction is made and nothing is recorded
                        // for pathID.
                        if (textFeature != null) {
                            val o = ModelRunner.predict(
                                ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(textFeature),
                                arrayOf(text)
                            )
                            if (o != null) {
                                // Only the first prediction is used, matching the single input
                                // row.
                                val predictedEvent = o.get(0)
                                // Every prediction is recorded for the path, including "other";
                                // only non-"other" ones go on to handlePrediction.
                                PredictionStore.add(pathID, predictedEvent)
                                if ("other" != predictedEvent) {
                                    PredictionHelper.handlePrediction(predictedEvent, buttonText, textFeature)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } catch (th: Throwable) {
                        // Only non-Exception throwables reach CrashGuard, since Exceptions are
                        // caught and dropped above.
                        CrashGuard.handleThrowable(ViewClickListener::class.java, th)
                    }
                }
            }

            9 -> {
                val this_ = target as EventScheduler
                val transportContext = context as TransportContext
                val callback = extra as ScheduleCallback
                val eventData = argument as EventData
                val logger = EventScheduler.LOGGER
                try {
                    val transportRuntime = this_.backendRegistry
                    val transport = transportRuntime.get((transportContext as BackendContext).backendName)
                    // An unregistered backend is reported to the callback as an
                    // IllegalArgumentException and nothing is scheduled.
                    if (transport == null) {
                        val format = String.format(
                            "Transport backend '%s' is not registered",
                            (transportContext as BackendContext).backendName
                        )
                        logger.warning(format)
                        callback.onSchedule(IllegalArgumentException(format))
                        return
                    }
                    val decorated = (transport as RemoteBackend).decorate(eventData)
                    val guard = this_.guard
                    val runnable = DispatchTask(
                        this_,
                        transportContext,
                        7,
                        decorated
                    )
                    (guard as EventStore).runGuarded(runnable)
                    // Success is reported only after runGuarded returns without throwing.
                    callback.onSchedule(null)
                } catch (e2: Exception) {
                    // A failure from the lookup, decorate or runGuarded goes to the callback
                    // instead of propagating out of run.
                    logger.warning("Error scheduling event " + e2.message)
                    callback.onSchedule(e2)
                }
            }

            else -> com.vungle.ads.internal.load.d.b(target as File?, context as com.vungle.ads.internal.load.d?, extra as com.vungle.ads.internal.downloader.m?, argument as BaseAdLoader?)
        }
    }
}
