/*
 * Returns the string resource id of a UV warning description for the stored index, in bands
 * starting at 0, 3, 6, 8 and 11.
 */
package com.elrino.weatherapero.ui.home.mapper

import com.accurate.weather.forecast.weather.live.R

internal class UvWarningDescriptionLambda(
    private val uvIndex: Float,
) : () -> Int {
    override fun invoke(): Int =
        when {
            // Ranges are half-open, so exactly 3.0 is average and 11.0 already gets the extreme
            // text.
            uvIndex in 0f..<3f -> R.string.text_uv_index_warning_low
            uvIndex in 3f..<6f -> R.string.text_uv_index_warning_average
            uvIndex in 6f..<8f -> R.string.text_uv_index_warning_high
            uvIndex in 8f..<11f -> R.string.text_uv_index_warning_very_high
            else -> R.string.text_uv_index_warning_extreme
        }
}
