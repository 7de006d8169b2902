package com.elrino.weatherapero.ui.component.sunset

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

// The sun is shown while the day progress lies within [0, 1]
private fun isSunState(progress: Float): State<Boolean> = derivedStateOf {
    // Both ends are inclusive, so 0 and 1 count as sun; NaN does not.
    progress in 0f..1f
}
