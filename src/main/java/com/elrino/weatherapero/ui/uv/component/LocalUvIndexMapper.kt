/*
 * Compositions read one shared UvIndexMapper unless a provider supplies another.
 */
package com.elrino.weatherapero.ui.uv.component

import androidx.compose.runtime.staticCompositionLocalOf
import com.elrino.weatherapero.ui.home.mapper.UvIndexMapper

val LocalUvIndexMapper = staticCompositionLocalOf { UvIndexMapper() }
