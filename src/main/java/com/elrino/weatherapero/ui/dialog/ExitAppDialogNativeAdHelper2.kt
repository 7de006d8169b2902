/*
 * Creates a native ad helper for the exit-app dialog. The ad's show flag depends on the stored
 * "popup_out_app" preference, and the helper is given a loading view option.
 */
package com.elrino.weatherapero.ui.dialog

import android.content.Context
import com.accurate.weather.forecast.weather.live.R
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.AdOptionVisibility
import nativead.NativeAdConfig
import nativeloading.ViewNativeLoadingComponent

class ExitAppDialogNativeAdHelper2(val instance: ExitAppDialog) : () -> NativeAdHelper {

    override fun invoke(): NativeAdHelper {
        val prefOut =
            instance.activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getString("popup_out_app", "exitcancel")
        // True when the preference is unset or equals "exitcancel" or "exit"; any other stored
        // string makes it false.
        val checkShow = (prefOut ?: "exitcancel") == "exitcancel"
                || (prefOut ?: "exitcancel") == "exit"


        return NativeAdHelper(
            instance.activity,
            instance,
            NativeAdConfig(
                "YOUR_NATIVE_AD_UNIT_ID",
                R.layout.layout_ads_native_exit,
                checkShow
            )
        ).apply {
            // Set before the helper is returned, so the option view starts hidden.
            visibility = AdOptionVisibility.GONE
            // build() runs before nativeOption is read, so the option comes from the built
            // component.
            option = ViewNativeLoadingComponent(3).apply { build() }.nativeOption
        }
    }
}
