/*
 * Invoking UvWarningLambda for one index returns the string resource id of its level. The probes
 * sit on each side of the 3 and 8 limits, and 11 reaches extreme.
 */
package com.elrino.weatherapero.ui.home.mapper

import com.accurate.weather.forecast.weather.live.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The UV classification: [0,3) low, [3,6) average, [6,8) high, [8,11) very high, else extreme. */
class UvWarningLevelsTest {
    @Test
    fun levelsFollowTheHalfOpenBands() {
        assertEquals(R.string.text_uv_index_level_low, UvWarningLambda(2.99f)())
        assertEquals(R.string.text_status_average, UvWarningLambda(3f)())
        assertEquals(R.string.text_uv_index_level_high, UvWarningLambda(7.9f)())
        assertEquals(R.string.text_uv_index_level_very_high, UvWarningLambda(8f)())
        assertEquals(R.string.text_uv_index_level_extreme, UvWarningLambda(11f)())
    }
}
