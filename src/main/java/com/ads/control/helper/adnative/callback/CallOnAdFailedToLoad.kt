package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback
import com.google.firebase.messaging.o_2

/**
 * Holds the load error so it can be replayed to each callback.
 */
internal class CallOnAdFailedToLoad(private val error: o_2) : (AdCallback) -> Unit {

    override fun invoke(callback: AdCallback) {
        callback.onAdFailedToLoad(error)
    }
}
