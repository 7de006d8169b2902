/*
 * Turns a preferred location into a live flow of hourly UV rows within a fixed time window and
 * passes every result on to the caller's collector.
 */
package com.elrino.weatherapero.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.weather.core.UvIndexRepositoryImpl
import app.weather.db.RoomDatabaseHolder
import app.weather.db.SummaryQueryCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import location.SavedLocation
import kotlinx.datetime.Instant

class UvIndexRepositoryImplGetHourlyUvIndexByFlatMapLatest1(
    private val repository: UvIndexRepositoryImpl,
    private val startTimeProvider: Instant,
    private val endTimeProvider: Instant,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        preference: SavedLocation?,
    ) {
        // With no saved location this throws IllegalArgumentException, and no query is acquired or
        // bound.
        val location = preference ?: throw IllegalArgumentException("User had to save preferred location first")
        val holder: RoomDatabaseHolder = repository.uvIndexDao
        val startTime = startTimeProvider.epochSeconds
        val endTime = endTimeProvider.epochSeconds
        // The window includes both ends, rows are ordered by hour ascending, and the four bindings
        // below fill the placeholders in order, starting at index 1.
        val query = RoomSQLiteQuery.acquire("\n        SELECT hourly.dt, hourly.uvi\n        FROM hourly, weather \n        WHERE  weather.id = hourly.weather_id\n            AND hourly.dt >= ?\n            AND hourly.dt <= ?\n            AND lat = ? \n            AND lon = ? \n        ORDER BY hourly.dt ASC\n    ", 4)
        query.bindLong(1, startTime)
        query.bindLong(2, endTime)
        query.bindDouble(3, location.lat)
        query.bindDouble(4, location.lon)
        val tables = arrayOf("hourly", "weather")
        val callable = SummaryQueryCallable(holder, query, 0)
        // Room re-queries whenever the hourly or weather table changes. emitAll keeps this call
        // suspended until that flow finishes or the collector is cancelled.
        val flow = CoroutinesRoom.createFlow(holder.database, false, tables, callable)
        collector.emitAll(flow)
    }
}
