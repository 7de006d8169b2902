/*
 * Inflates the landing-page exit layout through data binding as a SplashBaseBinding. It is not
 * attached to a parent and uses the default binding component.
 */
package com.elrino.weatherapero.ui.dialog

import androidx.databinding.DataBindingUtil
import com.accurate.weather.forecast.weather.live.R
import app.databinding.SplashBaseBinding

class DialogLandingPageExitBinding2(private val instance: LandingPageExitDialog) :
    () -> SplashBaseBinding {

    override fun invoke() = DataBindingUtil.inflate<SplashBaseBinding>(
        instance.layoutInflater, R.layout.dialog_landing_page_exit, null, false,
        DataBindingUtil.getDefaultComponent()
    )


}
