/*
 * Delays the UV index colour lookup to the given mapper until the function is invoked.
 */
package com.elrino.weatherapero.ui.home.mapper

import androidx.compose.ui.graphics.Color

internal class UvBackgroundColorLambda(
    private val mapper: UvIndexMapper,
    private val uvIndex: Float,
) : () -> Color {
    override fun invoke(): Color = mapper.uvIndexColor(uvIndex)
}
