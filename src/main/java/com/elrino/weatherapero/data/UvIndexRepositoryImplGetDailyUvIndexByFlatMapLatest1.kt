/*
 * Turns a preferred location into a live flow of daily UV rows within a fixed time window and
 * forwards that flow into the caller's collector.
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

class UvIndexRepositoryImplGetDailyUvIndexByFlatMapLatest1(
    private val repository: UvIndexRepositoryImpl,
    private val startTimeProvider: Instant,
    private val endTimeProvider: Instant,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        preference: SavedLocation?,
    ) {
        // A missing location is rejected with IllegalArgumentException before any query is built.
        val location = preference ?: throw IllegalArgumentException("User hasn't chose preferred location")
        val holder: RoomDatabaseHolder = repository.uvIndexDao
        val startTime = startTimeProvider.epochSeconds
        val endTime = endTimeProvider.epochSeconds
        // Both bounds are inclusive and rows come back in ascending time. Binding indexes start at
        // 1 and follow the order of the four placeholders.
        val query = RoomSQLiteQuery.acquire("\n        SELECT daily.uvi, daily.dt\n        FROM daily, weather \n        WHERE  weather.id = daily.weather_id\n            AND daily.dt >= ?\n            AND daily.dt <= ?\n            AND lat = ? \n            AND lon = ? \n        ORDER BY daily.dt ASC\n    ", 4)
        query.bindLong(1, startTime)
        query.bindLong(2, endTime)
        query.bindDouble(3, location.lat)
        query.bindDouble(4, location.lon)
        val tables = arrayOf("daily", "weather")
        val callable = SummaryQueryCallable(holder, query, 1)
        // Room runs the query again when the daily or weather table changes. emitAll forwards each
        // result and returns only when that flow ends or is cancelled.
        val flow = CoroutinesRoom.createFlow(holder.database, false, tables, callable)
        collector.emitAll(flow)
    }
}
