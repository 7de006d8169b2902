/*
 * Loads an interstitial, using the high-floor path with fallback for one specific unit id, then
 * shows it or finishes at once.
 */
package com.elrino.weatherapero.ui.splash.ads

import androidx.lifecycle.Lifecycle
import com.elrino.weatherapero.utils.extensions.launchOnceTimeOnLifecycle

suspend fun SplashAdLoader.requestAdUnit(adUnitId: String, onComplete: () -> Unit) {
    val adResult = if (adUnitId == "ca-app-pub-0000000000000000/1111111111") {
        //request ad tỉ lệ cao
        loadInterstitialAdHighFloor(
            "ca-app-pub-0000000000000000/1111111111",
            "ca-app-pub-0000000000000000/2222222222"
        )
    } else {
        //request ad chợ
        loadInterAd(adUnitId)
    }
    if (adResult != null) {
        // Showing is deferred until the activity is RESUMED; onComplete is handed on rather than
        // called here.
        activity.launchOnceTimeOnLifecycle(Lifecycle.State.RESUMED) {
            showInterstitial(adResult, onComplete)
        }
    } else {
        onComplete()
    }
}
