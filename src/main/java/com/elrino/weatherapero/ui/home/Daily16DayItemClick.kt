/*
 * Opens the 16-day forecast screen for a tapped daily item, passing its position under
 * position_16_day_item.
 */
package com.elrino.weatherapero.ui.home

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.accurate.weather.forecast.weather.live.R

internal class Daily16DayItemClick(val fragment: HomeFragment) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        val bundle = Bundle()
        bundle.putInt("position_16_day_item", position)
        // runIfHomeResumed decides whether the navigation block runs at all.
        fragment.runIfHomeResumed {
            fragment.findNavController()
                .navigate(
                    R.id.actionHomeToForecast16Days,
                    bundle
                )
        }
    }
}
