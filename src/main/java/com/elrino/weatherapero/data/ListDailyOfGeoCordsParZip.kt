/*
 * Returns daily weather rows for the end coordinate and overwrites the min and max temperature of
 * the first few rows with the range seen in hourly data for the start coordinate. Both reads run
 * in parallel on the given dispatcher, and the daily rows are the first emission of a database
 * flow. Days are matched by UTC calendar date, derived from the epoch-second dt.
 */
package com.elrino.weatherapero.data

import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.coroutines.CoroutineContext

suspend fun WeatherRepositoryImpl.getListDailyOfGeoCords(
    dispatcher: CoroutineContext,
    startLat: Double,
    startLon: Double,
    endLat: Double,
    endLon: Double
): List<DailyAndWeatherItem> {
    return coroutineScope {
        val hour24 = async(dispatcher) {
            getHourlyOfGeoCords(startLat, startLon)
        }

        val result = async(dispatcher) {
            // Only the first row for each UTC date is kept; a null dt counts as 0.
            weatherDao.getDailyOfGeoCords(endLat, endLon).first().distinctBy { item ->
                Instant.fromEpochSeconds((item.daily.dt ?: 0).toLong())
                    .toLocalDateTime(TimeZone.UTC)
                    .date
            }
        }

        val hourByDate = hour24.await()
            .filter { items -> items.hourly.dt != null }
            .groupBy { item ->
                Instant.fromEpochSeconds(item.hourly.dt!!.toLong())
                    .toLocalDateTime(TimeZone.UTC)
                    .date
            }

        // Each date maps to the pair (max, min) of its hourly temps, with a missing temp counted
        // as 0.0.
        val minMax = hourByDate.mapValues {
            (it.value.maxOfOrNull { temp -> temp.hourly.temp ?: 0.0 } ?: 0.0) to
                    (it.value.minOfOrNull { temp -> temp.hourly.temp ?: 0.0 } ?: 0.0)
        }

        val resultList = result.await()

        //min max
        val numMax =
            if (resultList.size > 3 && minMax.size > 3) 3 else if (resultList.size > minMax.size) minMax.size else resultList.size

        val sortedList = resultList
            .toMutableList()
            .sortedWith(Ascending)

        // numMax is the smallest of 3 and the two sizes, so only existing rows of sortedList are
        // indexed.
        repeat(numMax) { index ->
            val value = sortedList[index]
            minMax[value.daily.dt?.let { Instant.fromEpochSeconds(it.toLong()) }?.toLocalDateTime(TimeZone.UTC)?.date]?.let {
                val min = it.second
                val max = it.first

                value.daily.temp?.minTemp = min
                value.daily.temp?.maxTemp = max
            }
        }

        sortedList
    }
}
