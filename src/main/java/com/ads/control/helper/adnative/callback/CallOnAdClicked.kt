/*
 * Function object that forwards an ad click to the AdCallback it receives.
 */
package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback

internal object CallOnAdClicked : (AdCallback) -> Unit {

    override fun invoke(callback: AdCallback) {
        callback.onAdClicked()
    }
}
