/*
 * Navigates to home with the controller it is given; its function type fits navigateSafe's action
 * parameter.
 */
package com.elrino.weatherapero.ui.searchlocation

import androidx.navigation.NavController
import com.accurate.weather.forecast.weather.live.R

internal class SelectLocationSearchNavigation() : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        navController.navigate(R.id.actionSearchLocationToHome)
    }
}
