/*
 * Picks the string resource id for the air quality status label, using the same six bands and
 * clamping as the colour lookup.
 */
package com.elrino.weatherapero.ui.home.mapper

import com.accurate.weather.forecast.weather.live.R

internal class AirQualityStatusLambda(
    private val aqi: Int,
) : () -> Int {
    override fun invoke(): Int {
        // After clamping, negatives read as good, and only values of 300 or more fall through to
        // hazardous.
        val normalizedAqi = if (aqi < 0) 0 else aqi
        return when {
            normalizedAqi in 0..49 -> R.string.text_air_quality_status_good
            normalizedAqi in 50..99 -> R.string.moderate
            normalizedAqi in 100..149 -> R.string.unhealthy_for_sensitive
            normalizedAqi in 150..199 -> R.string.unhealthy
            normalizedAqi in 200..299 -> R.string.very_unhealthy
            else -> R.string.hazardous
        }
    }
}
