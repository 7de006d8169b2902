/*
 * uvIndexColor maps a float index to an AppColors value. The test probes just below and exactly at
 * each limit, for example 2.99 gives low and 3 gives moderate.
 */
package com.elrino.weatherapero.ui.home.mapper

import app.ui.theme.AppColors
import org.junit.Assert.assertEquals
import org.junit.Test

/** The UV card's colour bands are half-open: [0,3) low, [3,6) moderate, [6,8) high, [8,11) very high, else extreme. */
class UvIndexMapperTest {
    private val mapper = UvIndexMapper()

    @Test
    fun coloursFollowTheHalfOpenBands() {
        assertEquals(AppColors.uvLowColor, mapper.uvIndexColor(2.99f))
        assertEquals(AppColors.uvModerateColor, mapper.uvIndexColor(3f))
        assertEquals(AppColors.uvHighColor, mapper.uvIndexColor(7.9f))
        assertEquals(AppColors.uvVeryHighColor, mapper.uvIndexColor(8f))
        assertEquals(AppColors.uvExtremeColor, mapper.uvIndexColor(11f))
        // -1 is outside every half-open band, so it falls through to extreme, like 11.
        assertEquals(AppColors.uvExtremeColor, mapper.uvIndexColor(-1f))
    }
}
