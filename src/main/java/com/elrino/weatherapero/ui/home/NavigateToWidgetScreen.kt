/*
 * Navigates to the widget screen with no arguments and without the resume check the item-click
 * handlers use.
 */
package com.elrino.weatherapero.ui.home

import androidx.navigation.fragment.findNavController
import com.accurate.weather.forecast.weather.live.R

internal class NavigateToWidgetScreen(val fragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.findNavController()
            .navigate(R.id.actionToWidgetNewFragment)
    }
}
