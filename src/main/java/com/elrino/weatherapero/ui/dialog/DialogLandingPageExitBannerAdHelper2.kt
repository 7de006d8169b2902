/*
 * Creates a banner ad helper for the landing-page exit dialog. Its config is enabled by the
 * "landingpage_exit" flag in the "data" preferences, which defaults to true when unset.
 */
package com.elrino.weatherapero.ui.dialog

import android.content.Context
import ads.helper2.ConfigOption
import com.ads.control.helper.banner.BannerAdHelper
import listeners.BannerAdListener

class DialogLandingPageExitBannerAdHelper2(private val instance: LandingPageExitDialog) :
    () -> BannerAdHelper {

    override fun invoke() = BannerAdHelper(
        instance.activity,
        instance.lifecycleOwner,
        ConfigOption(
            "YOUR_BANNER_AD_UNIT_ID",
            instance.activity.getSharedPreferences(
                "data",
                Context.MODE_PRIVATE
            ).getBoolean("landingpage_exit", true)
        )
    ).apply {
        // Each helper built here gets a listener tied to the dialog before it is returned.
        listeners.add(BannerAdListener(instance, 0))
    }
}
