package com.elrino.weatherapero.ui.uv

import app.uvindex.UvIndexTuple
import java.time.LocalDateTime
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class UvModelMapperTest {
    @Test
    fun mapsEpochSecondsToTheZonesLocalTimeAndDropsIncompleteRows() {
        val rows = listOf(
            UvIndexTuple(1_700_000_000, 3.5),
            UvIndexTuple(null, 1.0),
            UvIndexTuple(1_700_003_600, null),
        )
        val models = UvModelMapper.mapToListUvModel(rows, TimeZone.of("Asia/Tokyo"))
        assertEquals(listOf(UvModel(LocalDateTime.of(2023, 11, 15, 7, 13, 20), 3.5f)), models)
    }
}
