/*
 * Chooses the string resource id for the short UV level label, using the same half-open bands as
 * the warning description.
 */
package com.elrino.weatherapero.ui.home.mapper

import com.accurate.weather.forecast.weather.live.R

internal class UvWarningLambda(
    private val uvIndex: Float,
) : () -> Int {
    override fun invoke(): Int =
        when {
            // Upper bounds are excluded, so 5.99 reads as average while 6.0 is high.
            uvIndex in 0f..<3f -> R.string.text_uv_index_level_low
            uvIndex in 3f..<6f -> R.string.text_status_average
            uvIndex in 6f..<8f -> R.string.text_uv_index_level_high
            uvIndex in 8f..<11f -> R.string.text_uv_index_level_very_high
            else -> R.string.text_uv_index_level_extreme
        }
}
