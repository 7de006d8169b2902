package com.elrino.weatherapero.ui.uv

import model.AirPollutionPoint
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/**
 * One UV reading at a local date-time.
 */
data class UvModel(val dateTime: java.time.LocalDateTime, val uvIndex: Float)

object UvModelMapper {
    /**
     * Maps UV points to readings at the local date-time of [timeZone].
     */
    fun mapToListUvModel(list: List<AirPollutionPoint>, timeZone: TimeZone): List<UvModel> =
        list.map { point ->
            UvModel(point.dateTime.toLocalDateTime(timeZone).toJavaLocalDateTime(), point.uvIndex)
        }
}
