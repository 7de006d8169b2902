/*
 * Logs each load state through the helper using only the state's class name.
 */
package com.ads.control.helper.adnative

import app.ads.nativeload.LoadState

internal class AdStateLogger(private val helper: NativeAdHelper) {

    fun onState(state: LoadState) {
        helper.logInfo("adNativeState(${state.javaClass.simpleName})")
    }
}
