/*
 * Checks that mapToListUvModel places each point at local time in the given zone and keeps its
 * value.
 */
package com.elrino.weatherapero.ui.uv

import java.time.LocalDateTime
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import model.AirPollutionPoint
import org.junit.Assert.assertEquals
import org.junit.Test

class UvModelMapperTest {
    @Test
    fun placesEachPointAtTheZonesLocalTime() {
        val points = listOf(AirPollutionPoint(Instant.fromEpochSeconds(1_700_000_000), 3.5f))
        val models = UvModelMapper.mapToListUvModel(points, TimeZone.of("Asia/Tokyo"))
        // Epoch second 1,700,000,000 is 2023-11-14 22:13:20 UTC; Tokyo's UTC+9 gives 07:13:20 on
        // 15 November.
        assertEquals(listOf(UvModel(LocalDateTime.of(2023, 11, 15, 7, 13, 20), 3.5f)), models)
    }
}
