/*
 * Function object that holds one MultiHolder and passes it to the onRewardLoaded method of each
 * AdCallback it is given.
 */
package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback
import app.ads4.MultiHolder

internal class CallOnRewardLoaded(private val holder: MultiHolder) : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onRewardLoaded(holder)
    }
}
