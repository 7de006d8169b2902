package com.elrino.weatherapero.ui.splash.ads

import app.ads4.AdLoadedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the high floor unit on the main dispatcher and falls back to the other unit when it returns nothing
 * */
suspend fun SplashAdLoader.loadInterstitialAdHighFloor(
    highFloorId: String,
    fallbackId: String
): AdLoadedResult? {
    // Both loads run on the main dispatcher.
    return withContext(Dispatchers.Main) {
        // The fallback is requested only after the high floor unit returns null.
        loadInterAd(highFloorId) ?: loadInterAd(fallbackId)
    }
}
