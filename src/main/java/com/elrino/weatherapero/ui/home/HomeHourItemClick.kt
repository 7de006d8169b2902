/*
 * Opens the 48-hour forecast screen for a tapped hourly item, passing its position under
 * position_48_hour_item.
 */
package com.elrino.weatherapero.ui.home

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.accurate.weather.forecast.weather.live.R

internal class HomeHourItemClick(val fragment: HomeFragment) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        val bundle = Bundle()
        bundle.putInt("position_48_hour_item", position)
        // runIfHomeResumed decides whether the navigation block runs at all.
        fragment.runIfHomeResumed {
            fragment.findNavController()
                .navigate(
                    R.id.actionHomeToForecast48Hours,
                    bundle
                )
        }
    }
}
