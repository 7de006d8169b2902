/*
 * Function object that holds one NativeWrapper and passes it to the onNativeLoaded method of each
 * AdCallback it is given.
 */
package com.ads.control.helper.adnative.callback

import app.ads3.AdCallback
import app.ads4.NativeWrapper

internal class CallOnNativeLoaded(private val wrapper: NativeWrapper) : (AdCallback) -> Unit {
    override fun invoke(callback: AdCallback) {
        callback.onNativeLoaded(wrapper)
    }
}
