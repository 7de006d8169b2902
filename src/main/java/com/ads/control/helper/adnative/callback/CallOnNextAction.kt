/*
 * Function object that forwards a next-action signal to the AdCallback it receives.
 */
package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback

internal object CallOnNextAction : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onNextAction()
    }
}
