/*
 * Navigates from home to the 48-hour forecast with no arguments and no resume check, so no item
 * position is passed.
 */
package com.elrino.weatherapero.ui.home

import androidx.navigation.fragment.findNavController
import com.accurate.weather.forecast.weather.live.R

internal class NavigateTo48Hour(val fragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.findNavController()
            .navigate(R.id.actionHomeToForecast48Hours)
    }
}
