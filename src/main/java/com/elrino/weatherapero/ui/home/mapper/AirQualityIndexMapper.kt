package com.elrino.weatherapero.ui.home.mapper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

class AirQualityIndexMapper {
    companion object {
        /**
         * Colour of the band an air quality index falls in. The derived state is cached per call
         * site and rebuilt only when aqi changes.
         */
        @JvmStatic
        @Composable
        fun rememberColorColor(aqi: Int): Color {
            val result = remember(aqi) { derivedStateOf(AirQualityColorLambda(aqi)) }
            return result.value
        }

        /**
         * Same caching as the colour helper, except the State holds a string resource id. The id
         * is resolved on every call, so a locale change still takes effect.
         */
        @JvmStatic
        @Composable
        fun rememberNewStatus(aqi: Int): String {
            val result = remember(aqi) { derivedStateOf(AirQualityStatusLambda(aqi)) }
            return stringResource(result.value)
        }
    }
}
