package com.elrino.weatherapero.ui.uv

import app.uvindex.UvIndexTuple
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/**
 * One UV reading at a local date-time.
 */
data class UvModel(val dateTime: java.time.LocalDateTime, val uvIndex: Float)

object UvModelMapper {
    /**
     * Maps (dt in epoch seconds, uvi) rows to readings at the local date-time of [timeZone]; rows
     * without a time or a value are left out.
     */
    fun mapToListUvModel(list: List<UvIndexTuple>, timeZone: TimeZone): List<UvModel> =
        list.mapNotNull { row ->
            val dt = row.dateTimeUnix ?: return@mapNotNull null
            val uvi = row.uvIndex ?: return@mapNotNull null
            UvModel(
                Instant.fromEpochSeconds(dt.toLong()).toLocalDateTime(timeZone).toJavaLocalDateTime(),
                uvi.toFloat()
            )
        }
}
