/*
 * Adapts the ad manager's callback to one result function: a loaded native ad and a load failure
 * each become a LoadResult, so a suspending caller can resume on whichever outcome comes first.
 */
package com.ads.control.helper.adnative.callback

import app.ads.nativeload.FailToLoad
import app.ads.nativeload.LoadResult
import app.ads.nativeload.LoadedWithCallback
import app.ads3.AdCallback
import app.ads4.NativeWrapper
import buffer.AdBuffer
import app.ads3.AdNetworkError

/** One native load: the loaded ad or the failure goes to onResult. */
class NativeAdCallback(
    private val onResult: (LoadResult) -> Unit,
    val buffer: AdBuffer,
) : AdCallback() {
    override fun onNativeLoaded(nativeAd: NativeWrapper) {
        onResult(LoadedWithCallback(nativeAd, this))
    }

    override fun onAdFailedToLoad(error: AdNetworkError?) {
        onResult(FailToLoad(error))
    }
}
