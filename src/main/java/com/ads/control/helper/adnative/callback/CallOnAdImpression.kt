/*
 * Function object that forwards an ad impression to the AdCallback it receives.
 */
package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback

internal object CallOnAdImpression : (AdCallback) -> Unit {

    override fun invoke(callback: AdCallback) {
        callback.onAdImpression()
    }
}
