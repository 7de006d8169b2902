/*
 * Navigates from home to the settings screen through the fragment's nav controller when invoked.
 */
package com.elrino.weatherapero.ui.home

import androidx.navigation.fragment.findNavController
import com.accurate.weather.forecast.weather.live.R

class HomeFragmentSetupUI31(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.actionHomeToSetting)
    }
}
