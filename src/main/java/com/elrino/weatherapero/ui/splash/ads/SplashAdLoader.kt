package com.elrino.weatherapero.ui.splash.ads

import androidx.lifecycle.lifecycleScope
import app.ads3.AdManager
import app.ads4.AdLoadedResult
import app.callbacks.AdLoadCallback
import androidx.activity.ComponentActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** The splash interstitial: SplashActivity hands itself in (any activity with a lifecycle will do). */
class SplashAdLoader(val activity: ComponentActivity) {

    // Suspends until the ad callback resumes the continuation.
    suspend fun loadInterAd(adUnitId: String): AdLoadedResult? = suspendCancellableCoroutine { continuation ->
        AdManager.getInstance().loadInterstitialAd(activity, adUnitId, AdLoadCallback(2, this, continuation))
    }

    fun loadInterstitial(idInter: String, onComplete: () -> Unit) {
        // Launched in the activity's lifecycle scope, so the request is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            requestAd(activity.lifecycleScope, idInter, onComplete)
        }
    }
}
