/*
 * Starts a background preload for this ad unit and layout when the option is enabled, the
 * manager's queue for it is empty, and the manager allows a load. Ads requested here are what the
 * poll step later finds under the same key.
 */
package com.ads.control.helper.adnative

import android.util.Log
import com.ads.control.helper.adnative.preload.NativeAdPreloadExecutor
import preload.PreloadKey
import preload.PreloadOption

internal class ShowAdsOptionHandler(private val helper: NativeAdHelper) {

    fun invoke(option: PreloadOption) {
        if (option.enabled) {
            val config = helper.config
            with(helper.adsManager) {
                if (getQueue(config).isNotEmpty()) return
                if (!canRequestLoad(helper.activity)) {
                    Log.d("NativeAdPreload", "Do not preload because canRequestLoad = false")
                    return
                }
                val key = PreloadKey(config.adUnitId, config.layoutId)
                // One executor is created per key and reused on later calls.
                preloads.getOrPut(key) { NativeAdPreloadExecutor(key) }
                    .requestAd(helper.activity, option.target)
            }
        }
    }
}
