/*
 * A stateless callable that navigates the given NavController to home and takes no constructor
 * arguments.
 */
package com.elrino.weatherapero.ui.searchlocation

import androidx.navigation.NavController
import com.accurate.weather.forecast.weather.live.R

internal class SelectedLocationNavigation : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        navController.navigate(R.id.actionSearchLocationToHome)
    }
}
