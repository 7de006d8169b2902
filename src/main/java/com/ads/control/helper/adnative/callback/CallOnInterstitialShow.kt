/*
 * Function object that forwards an interstitial-show event to the AdCallback it receives.
 */
package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback

internal object CallOnInterstitialShow : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onInterstitialShow()
    }
}
