/*
 * Function object that holds one AdLoadedResult and passes it to the onInterstitialLoaded method
 * of each AdCallback it is given.
 */
package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback
import app.ads4.AdLoadedResult

internal class CallOnInterstitialLoaded(
    private val result: AdLoadedResult
) : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onInterstitialLoaded(result)
    }
}
