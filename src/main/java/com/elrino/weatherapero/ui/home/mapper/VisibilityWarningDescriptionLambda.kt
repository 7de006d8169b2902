/*
 * Picks a visibility warning description string resource id from the stored visibility, in poor,
 * average and good bands.
 */
package com.elrino.weatherapero.ui.home.mapper

import com.accurate.weather.forecast.weather.live.R

internal class VisibilityWarningDescriptionLambda(
    private val visibility: Float,
) : () -> Int {
    override fun invoke(): Int =
        when {
            // Both ranges are closed and checked in order, so 3.0 is poor, 7.0 is average and only
            // values above 7 are good.
            visibility in 0f..3f -> R.string.text_visibility_warning_description_poor
            visibility in 3f..7f -> R.string.text_visibility_warning_description_average
            else -> R.string.text_visibility_warning_description_good
        }
}
