/*
 * Function object that forwards an ad-loaded event to the AdCallback it receives.
 */
package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback

internal object CallOnAdLoaded : (AdCallback) -> Unit {

    override fun invoke(callback: AdCallback) {
        callback.onAdLoaded()
    }
}
