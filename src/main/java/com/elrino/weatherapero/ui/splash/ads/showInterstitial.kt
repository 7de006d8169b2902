/*
 * Clears the ad-loading flag, then force-shows the loaded interstitial with a listener holding the
 * result, loader and completion callback.
 */
package com.elrino.weatherapero.ui.splash.ads

import app.ads4.AdLoadedResult
import app.ads3.AdLoadListener
import app.ads3.AdManager
import settings.SettingsStore

fun SplashAdLoader.showInterstitial(
    adResult: AdLoadedResult, onComplete: () -> Unit
) {
    SettingsStore.getInstance().isAdLoading.postValue(false)
    AdManager.getInstance()
        .forceShowInterstitial(activity, adResult, AdLoadListener(adResult, this, onComplete))
}
