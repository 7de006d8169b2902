/*
 * Runs one native ad creation through the helper and turns the result into state changes and log
 * lines. A success becomes a Loaded state only while the helper can show ads. A failure only emits
 * Loading when no state is held. When ads cannot show, either outcome is just logged as an error.
 */
package com.ads.control.helper.adnative

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ads.nativeload.FailToLoad
import app.ads.nativeload.LoadedWithCallback
import app.ads.nativeload.Loading

internal class CreateNativeAdsCollector(private val helper: NativeAdHelper) {

    suspend fun run() {
        when (val result = helper.createNative()) {
            is LoadedWithCallback -> {
                if (helper.canShowAd()) {
                    helper.setAndUpdateNativeLoaded(result.nativeAd)
                    helper.logInfo("onNativeAdLoaded")
                } else {
                    helper.logError("onNativeAdLoaded")
                }
            }

            is FailToLoad -> {
                if (helper.canShowAd()) {
                    if (helper.state == null) {
                        // Launched in the owner's lifecycle scope instead of being awaited, so
                        // run() returns without waiting for the emit, and the emit is dropped if
                        // that scope is cancelled first.
                        helper.owner.lifecycleScope.launch { helper.liveState.emit(Loading) }
                    }
                    helper.logInfo("onAdFailedToLoad")
                } else {
                    helper.logError("onAdFailedToLoad")
                }
            }

            else -> {}
        }
        // Logged for every result, including the kinds the when ignores.
        helper.logInfo("createNativeAds")
    }
}
