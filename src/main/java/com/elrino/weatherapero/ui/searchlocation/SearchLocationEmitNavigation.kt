/*
 * Navigates from the search screen to home. It ignores the NavController argument and navigates
 * with the controller found from the fragment instead.
 */
package com.elrino.weatherapero.ui.searchlocation

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.accurate.weather.forecast.weather.live.R

internal class SearchLocationEmitNavigation(private val fragment: SearchLocationFragment) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        fragment.findNavController().navigate(R.id.actionSearchLocationToHome)
    }
}
