package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback
import com.google.firebase.messaging.o_2

/**
 * Captures the show error and forwards it unchanged to every callback.
 */
internal class CallOnAdFailedToShow(private val error: o_2) : (AdCallback) -> Unit {

    override fun invoke(callback: AdCallback) {
        callback.onAdFailedToShow(error)
    }
}
