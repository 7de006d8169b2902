/*
 * Inflates the dialog_welcome_back layout as a SettingsBaseBinding with the dialog's inflater, not
 * attached to any parent.
 */
package com.elrino.weatherapero.utils.ads.ad_open

import androidx.databinding.DataBindingUtil
import com.accurate.weather.forecast.weather.live.R
import app.databinding.SettingsBaseBinding

class DialogResumeDialogWelcomeBackBinding2 (
    private val dialog: BannerAdDialog
) : () -> SettingsBaseBinding {

    override fun invoke(): SettingsBaseBinding {
        // With a null parent, the root's layout_ attributes have no container to resolve against
        // until the caller adds the root somewhere.
        return DataBindingUtil.inflate(
            dialog.layoutInflater,
            R.layout.dialog_welcome_back,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
    }
}
