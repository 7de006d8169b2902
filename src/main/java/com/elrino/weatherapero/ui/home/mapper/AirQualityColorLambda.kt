/*
 * Turns an air quality index into a palette colour when invoked, as a no-argument function, in
 * bands 0–49, 50–99, 100–149, 150–199, 200–299 and 300 upward.
 */
package com.elrino.weatherapero.ui.home.mapper

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

internal class AirQualityColorLambda(
    private val aqi: Int,
) : () -> Color {
    override fun invoke(): Color {
        // Negative readings are clamped, so -5 gets paletteColor24; only 300 and above reach the
        // else branch.
        val normalizedAqi = if (aqi < 0) 0 else aqi
        return when {
            normalizedAqi in 0..49 -> AppColors.paletteColor24
            normalizedAqi in 50..99 -> AppColors.paletteColor25
            normalizedAqi in 100..149 -> AppColors.paletteColor26
            normalizedAqi in 150..199 -> AppColors.paletteColor27
            normalizedAqi in 200..299 -> AppColors.paletteColor28
            else -> AppColors.paletteColor29
        }
    }
}
