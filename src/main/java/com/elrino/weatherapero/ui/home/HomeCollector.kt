/*
 * Reacts to each selected location by reading stored weather rows for its coordinates and writing
 * derived values into the view model's state flows, with the integer kind picking which part is
 * refreshed. Every kind except 2 returns at once on a null location; all kinds then spin until the
 * view model reports a location before reading. Kind 0 fills current conditions and advice
 * strings, kind 1 the seven-day list and today's totals, kind 2 the first entry of each of up to
 * three days into hourlyItems, kind 3 the hourly list plus a copy of hourlyItems, and any other
 * kind only the UV index.
 */
package com.elrino.weatherapero.ui.home

import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import app.weather.db.WeatherQuery
import location.SavedLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import settings.SettingsStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Collects the selected location and refreshes one part of the home screen state, chosen by [kind].
 */
internal class HomeCollector(
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : FlowCollector<SavedLocation?> {
    /**
     * Each emitted location is handled to completion inside emit, so the upstream flow is
     * suspended until that location's reads and state updates finish.
     */
    override suspend fun emit(value: SavedLocation?) = collect(value)

    private suspend fun collect(location: SavedLocation?) {
        // The rows of a location are read once its download has been saved.
        if (location != null) viewModel.fetchedLocation.first { it == location }
        when (kind) {
            0 -> {
                if (location == null) return
                // Busy-waits until the view model has a location or the scope is cancelled.
                while (scope.isActive && !viewModel.hasLocation()) {
                }
                // Marks the current-weather id as 1 before the read; if no row is found the id is
                // set to 3 instead.
                viewModel.setCurrentWeatherId(1)
                val current = viewModel.dataSource.observeCurrentWeather(
                    location.longitude,
                    location.latitude,
                ).first()
                // Only the first stored row for the coordinates is used; an empty result leaves
                // the state flows untouched apart from the id.
                val item = current.firstOrNull()
                if (item != null) {
                    viewModel.currentWeatherState.update {
                        it.copy(
                            status = 2,
                            currentAndWeatherItem = item,
                        )
                    }
                    viewModel.airPollutionState.update {
                        it.copy(
                            sunriseToday = item.current.sunrise,
                            sunsetToday = item.current.sunset,
                        )
                    }
                    val current1 = item.current
                    viewModel.airPollutionState.update {
                        // Wind speed is multiplied by 5 and divided by 18, so a stored 36 becomes
                        // 10; visibility is multiplied by 1000, and each missing field falls back
                        // to zero.
                        it.copy(
                            status = 2,
                            windSpeed = (current1.windSpeed?.toFloat()?.times(5)
                                ?: 0f) / 18,
                            windDegree = current1.windDeg?.toFloat()
                                ?: 0f,
                            humidityPercent = current1.humidity ?: 0,
                            dewPoint = current1.dewPoint?.toFloat()
                                ?: 0f,
                            uvIndex = current1.uvi?.toFloat()
                                ?: 0f,
                            temperature = current1.temp?.toFloat()
                                ?: 0f,
                            feelLike = current1.feelsLike?.toFloat()
                                ?: 0f,
                            visibility = 1000 * (current1.visibility?.toFloat()
                                ?: 0f),
                            windSpeedMaxWind = current1.windSpeed
                                ?: 0.0,
                        )
                    }
                    val current2 = item.current
                    // Converts the visibility to the distance unit chosen in the settings.
                    var visibilityDistance: Double = current2.visibility?.toDouble() ?: 0.0
                    val distanceUnit = SettingsStore.getInstance().getDistanceUnit()
                    if (distanceUnit == "klm") {
                        visibilityDistance /= 1000
                    } else if (distanceUnit == "miles") {
                        visibilityDistance *= 0.0006213711922373339
                    }
                    // Truncation to an integer happens before the range checks, so a distance of
                    // 3.9 becomes 3 and falls in the first range.
                    val visibility: Float = visibilityDistance.toInt().toFloat()
                    // Both ranges include 3, so exactly 3 takes the first branch; a negative value
                    // matches neither range and takes the last branch.
                    val visibilityDrivingRes = if (visibility in 0f..3f) {
                        com.accurate.weather.forecast.weather.live.R.string.text_visibility_driving_suggestion_poor
                    } else if (visibility in 3f..7f) {
                        com.accurate.weather.forecast.weather.live.R.string.text_visibility_driving_suggestion_average
                    } else {
                        com.accurate.weather.forecast.weather.live.R.string.text_visibility_driving_suggestion_good
                    }
                    val visibilityAeronauticalRes = if (visibility in 0f..3f) {
                        com.accurate.weather.forecast.weather.live.R.string.text_visibility_aeronautical_suggestion_poor
                    } else if (visibility in 3f..7f) {
                        com.accurate.weather.forecast.weather.live.R.string.text_visibility_aeronautical_suggestion_average
                    } else {
                        com.accurate.weather.forecast.weather.live.R.string.text_visibility_aeronautical_suggestion_good
                    }
                    val uvIndex = current2.uvi?.toFloat() ?: 0f
                    // The ranges are half-open, so a UV index of 3.0 gives the average string, 5.9
                    // still average, and 6.0 the high one; a negative value falls to the high
                    // string.
                    val uvJoggingRes = when (uvIndex) {
                        in 0f..<3f -> com.accurate.weather.forecast.weather.live.R.string.text_uv_index_jogging_suggestion_low
                        in 3f..<6f -> com.accurate.weather.forecast.weather.live.R.string.text_uv_index_jogging_suggestion_average
                        else -> com.accurate.weather.forecast.weather.live.R.string.text_uv_index_jogging_suggestion_high
                    }
                    val uvActivityRes = when (uvIndex) {
                        in 0f..<3f -> com.accurate.weather.forecast.weather.live.R.string.text_uv_index_activity_suggestion_low
                        in 3f..<6f -> com.accurate.weather.forecast.weather.live.R.string.text_uv_index_activity_suggestion_average
                        else -> com.accurate.weather.forecast.weather.live.R.string.text_uv_index_activity_suggestion_high
                    }
                    viewModel.airPollutionState.update {
                        it.copy(
                            driver = visibilityDrivingRes,
                            airPlane = visibilityAeronauticalRes,
                            runSport = uvJoggingRes,
                            sport = uvActivityRes,
                        )
                    }
                    // Runs on the view model's own scope and is not awaited, so it can outlive
                    // this collector and finishes after the state updates above.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.setTimeZoneOffset(
                            location.longitude,
                            location.latitude,
                        )
                    }
                } else {
                    viewModel.setCurrentWeatherId(3)
                }
            }

            1 -> {
                if (location == null) return
                while (scope.isActive && !viewModel.hasLocation()) {
                }
                // At most the first seven rows are kept; first-day min and max and rain come from
                // element 0 and the next-24h rain from element 1.
                val dailyWithWeathers = viewModel.weatherRepository.getListDailyOfGeoCords(
                    location.latitude,
                    location.longitude,
                ).take(7)
                // With no rows, status becomes 3 and the previous seven-day list is kept as it
                // was.
                if (dailyWithWeathers.isEmpty()) {
                    viewModel.dailyState.update {
                        it.copy(status = 3, sevenDailyList = it.sevenDailyList)
                    }
                } else {
                    val minTemp1 = (dailyWithWeathers.firstOrNull()?.daily?.temp?.minTemp ?: 0.0)
                    val maxTemp1 = (dailyWithWeathers.firstOrNull()?.daily?.temp?.maxTemp ?: 0.0)
                    val rain1 = (dailyWithWeathers.firstOrNull()?.daily?.rain ?: 0.0)
                    // With a single day stored, getOrNull yields null and the next-24h rainfall is
                    // written as 0.0.
                    val rain2 = (dailyWithWeathers.getOrNull(1)?.daily?.rain ?: 0.0)
                    viewModel.airPollutionState.update {
                        it.copy(
                            status = 2,
                            minTempToday = minTemp1,
                            maxTempToday = maxTemp1,
                            amountRainFall = rain1,
                            next24hAmountRainFall = rain2,
                        )
                    }
                    viewModel.dailyState.update {
                        it.copy(status = 2, sevenDailyList = dailyWithWeathers)
                    }
                }
            }

            2 -> {
                // Unlike the other kinds, this one waits for the view model's location before
                // checking for null.
                while (scope.isActive && !viewModel.hasLocation()) {
                }
                if (location == null) return
                val dataSource = viewModel.dataSource
                val dateFormat = SimpleDateFormat("MM-dd-yyyy", java.util.Locale.getDefault())
                // Formatting today and parsing it back drops the time of day, so 14:30 local
                // becomes midnight of the same local date.
                val parse = dateFormat.parse(dateFormat.format(Date()))

                // Start of today, in seconds.
                val timestampInSeconds = parse?.time?.div(1000)
                // A null parse result makes this throw NullPointerException and ends the
                // collection.
                val startTimestamp = timestampInSeconds!!.toInt()

                val dao = dataSource.weatherDao
                // The second argument is the number of placeholders; they are bound in order as
                // start time, latitude, then longitude.
                val query = RoomSQLiteQuery.acquire(
                    "\n        SELECT daily.* \n        FROM daily, weather \n        WHERE  weather.id = daily.weather_id\n                AND daily.dt >= ?\n                AND lat = ? AND lon= ? ORDER BY daily.dt ASC\n    ",
                    3,
                )
                query.bindLong(1, startTimestamp.toLong())
                query.bindDouble(2, location.latitude)
                query.bindDouble(3, location.longitude)
                // Room's flow re-queries when any of the three named tables change, but only its
                // first result is taken here.
                val list = CoroutinesRoom.createFlow(
                    dao.database,
                    false,
                    arrayOf("weather_item", "daily", "weather"),
                    WeatherQuery(dao, query, 7),
                ).flowOn(dataSource.dispatcher)
                @Suppress("UNCHECKED_CAST")
                val listHourly = list.first() as List<DailyAndWeatherItem>
                if (listHourly.isNotEmpty()) {
                    // hourlyItems is rebuilt from scratch on each emission; kind 3 stores a copy
                    // of it as its dailyList.
                    viewModel.hourlyItems.clear()
                    // Keeps the first item of each of the first three days.
                    listHourly.groupBy {
                        // A new formatter is built per row because SimpleDateFormat keeps mutable
                        // state; rows are keyed by their local calendar date.
                        val formatter: SimpleDateFormat =
                            SimpleDateFormat(
                                "MM-dd-yyyy",
                                java.util.Locale.getDefault(),
                            )
                        val calendar: Calendar = Calendar.getInstance()
                        // The stored dt is in seconds and is turned into milliseconds for
                        // Calendar.
                        calendar.timeInMillis = it.daily.dt!!.toLong() * 1000L
                        formatter.format(calendar.getTime())
                    }.values.forEach { dailyOfDay ->
                        if (viewModel.hourlyItems.size <= 2) {
                            viewModel.hourlyItems.add(dailyOfDay.first())
                        }
                    }

                    // A status of 3 on the UV or daily state triggers a refetch on the IO
                    // dispatcher, not awaited here.
                    if (viewModel.uvState.value.status == 3) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.fetchHourly()
                        }
                    }
                    if (viewModel.dailyState.value.status == 3) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.fetchDaily()
                        }
                    }
                }
            }

            3 -> {
                if (location == null) return
                while (scope.isActive && !viewModel.hasLocation()) {
                }
                val hourlyList = viewModel.weatherRepository.getHourlyOfGeoCords(
                    location.latitude,
                    location.longitude,
                )

                // With no hourly rows, status becomes 3 and both stored lists are kept unchanged.
                if (hourlyList.isEmpty()) {
                    viewModel.uvState.update {
                        it.copy(hourlyList = it.hourlyList, dailyList = it.dailyList, status = 3)
                    }
                } else {
                    viewModel.uvState.update {
                        it.copy(
                            hourlyList = hourlyList.distinctBy { hourly ->
                                hourly.hourly.dt
                            }.sortedBy { hourly -> hourly.hourly.dt },
                            dailyList = viewModel.hourlyItems.toList(),
                            status = 2,
                        )
                    }
                }
            }

            else -> {
                if (location == null) return
                while (scope.isActive && !viewModel.hasLocation()) {
                }
                // Yields once so other coroutines can run before the current-weather read.
                kotlinx.coroutines.yield()
                val current = viewModel.dataSource.observeCurrentWeather(
                    location.longitude,
                    location.latitude,
                ).first()
                val item = current.firstOrNull()
                if (item != null) {
                    // Only status and the UV index are written; the other fields keep their
                    // previous values.
                    viewModel.airPollutionState.update {
                        it.copy(
                            status = 2,
                            uvIndex = item.current.uvi?.toFloat() ?: 0f,
                        )
                    }
                }
            }
        }
    }
}
