/*
 * Turns a possibly null native ad into a request to the fragment's bottom ad helper: null sends
 * the shared Stopped instance, while a real ad is wrapped in Ready.
 */
package com.elrino.weatherapero.ui.home

import app.ads.nativeload.LoadStateBase
import app.ads.nativeload.Ready
import app.ads.nativeload.Stopped
import app.ads4.NativeWrapper

class HomeFragmentRequestNativeHome12(private val self: HomeFragment) {
    operator fun invoke(it: NativeWrapper?) {
        if (it == null) {
            val helper = self.nativeAdBottomHelper
            val defaultCode: Int = LoadStateBase.defaultCode
            helper.requestAds(Stopped.instance)
        } else self.nativeAdBottomHelper.requestAds(Ready(it))
    }
}
