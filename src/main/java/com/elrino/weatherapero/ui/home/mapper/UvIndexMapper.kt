package com.elrino.weatherapero.ui.home.mapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppColors

class UvIndexMapper {

    // Maps a UV index to the colour of its category
    fun uvIndexColor(uvIndex: Float): Color =
        // Bands are half-open, so 3.0 gives moderate and 2.99 gives low. Values of 11.0 and above,
        // negatives and NaN all fall through to the extreme colour, because every comparison with
        // NaN is false.
        if (uvIndex >= 0.0f && uvIndex < 3.0f) {
            AppColors.uvLowColor
        } else if (uvIndex >= 3.0f && uvIndex < 6.0f) {
            AppColors.uvModerateColor
        } else if (uvIndex >= 6.0f && uvIndex < 8.0f) {
            AppColors.uvHighColor
        } else if (uvIndex >= 8.0f && uvIndex < 11.0f) {
            AppColors.uvVeryHighColor
        } else {
            AppColors.uvExtremeColor
        }

    /**
     * Unlike the other helpers in this class, this is an instance method because the derived state
     * captures this. It rejects negative or NaN input the same way.
     */
    @Composable
    fun rememberBackgroundColor(uvIndex: Float): Color {
        require(uvIndex >= 0.0f)
        val result = remember(uvIndex) { derivedStateOf(UvBackgroundColorLambda(this, uvIndex)) }
        return result.value
    }

    companion object {
        /**
         * Returns the localized warning title for uvIndex. uvIndex must be zero or more: a negative
         * index or NaN throws IllegalArgumentException.
         */
        @JvmStatic
        @Composable
        fun rememberWarning(uvIndex: Float): String {
            require(uvIndex >= 0.0f)
            val result = remember(uvIndex) { derivedStateOf(UvWarningLambda(uvIndex)) }
            return stringResource(result.value)
        }

        /**
         * Same contract as rememberWarning but yields the longer description.
         */
        @JvmStatic
        @Composable
        fun rememberWarningDescription(uvIndex: Float): String {
            require(uvIndex >= 0.0f)
            val result = remember(uvIndex) { derivedStateOf(UvWarningDescriptionLambda(uvIndex)) }
            return stringResource(result.value)
        }
    }
}
