package com.elrino.weatherapero.ui.home.mapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

class VisibilityDistanceMapper {
    /**
     * Returns the localized description string for a visibility value. The value must be zero
     * or more; negative values and NaN throw IllegalArgumentException.
     */
    @Composable
    fun rememberWarningDescription(visibility: Float): String {
        require(visibility >= 0.0f)
        // The derived resource id is rebuilt only when visibility changes. The string itself is
        // looked up on every call, so locale changes still apply.
        val result = remember(visibility) { derivedStateOf(VisibilityWarningDescriptionLambda(visibility)) }
        return stringResource(result.value)
    }
}
