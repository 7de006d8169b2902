package com.elrino.weatherapero.ui.uv.component

import androidx.compose.ui.graphics.Color
import com.elrino.weatherapero.ui.home.mapper.UvIndexMapper

/**
 * The UV level of one reading, as the graph colours its dot.
 */
class UvLelState(val dptColor: Color)

fun UvIndexMapper.getUvLelState(uvIndex: Double): UvLelState = UvLelState(uvIndexColor(uvIndex.toFloat()))
