/*
 * Function object that holds one AdNetworkError and passes it to the onAdFailedToShow method of
 * each AdCallback it is given.
 */
package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback
import app.ads3.AdNetworkError

internal class CallOnAdFailedToShow(private val error: AdNetworkError) : (AdCallback) -> Unit {

    override fun invoke(callback: AdCallback) {
        callback.onAdFailedToShow(error)
    }
}
