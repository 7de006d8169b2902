/*
 * Navigates from home to the UV screen, handing the Bundle given at construction to the
 * destination as its arguments.
 */
package com.elrino.weatherapero.ui.home

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.accurate.weather.forecast.weather.live.R

internal class NavigateToUvFragment(val fragment: HomeFragment, val bundle: Bundle) :
    Function0<Unit> {

    override fun invoke() {
        fragment.findNavController()
            .navigate(
                R.id.actionHomeToUv,
                bundle
            )
    }

}
