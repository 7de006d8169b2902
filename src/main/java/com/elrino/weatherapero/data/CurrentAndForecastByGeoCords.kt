/*
 * Builds one weather response for a coordinate by fetching six sources in parallel and merging
 * them. All six requests start together inside coroutineScope and are then awaited inside Arrow's
 * either block, so a Left from any bind ends the block with that Left. Daily data joins the
 * one-call forecast with a 30-day climate forecast that first takes precipitation fields from a
 * 16-day forecast, merged per local calendar date. Hourly data joins the one-call forecast,
 * today's and yesterday's history and a separate hourly forecast by timestamp. The merged lists
 * are written back onto the one-call response, which is returned.
 */
package com.elrino.weatherapero.data

import arrow.core.Either
import arrow.core.padZip
import arrow.core.raise.either
import arrow.core.raise.ensureNotNull
import com.elrino.weatherapero.network.model.CurrentAndForecastResponse
import com.elrino.weatherapero.network.model.Daily
import com.elrino.weatherapero.network.model.Hourly
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

/**
 * Returns Left(null) when the one-call response has no current block, which is why the error type
 * is Throwable?; any other Left comes from one of the six calls.
 */
suspend fun WeatherRepositoryImpl.getCurrentAndForecastByGeoCords(
    lat: Double,
    lon: Double
): Either<Throwable?, CurrentAndForecastResponse> {
    // hãy lấy về current và forecast về song song bằng scope,
    return coroutineScope {
        val currentWeatherResponse1 = async {
            oneCallApi.getCurrentAndForecast(lat, lon, "", "metric")
        }

        // Each history request reads clock.now() on its own and sends that time minus an offset,
        // in epoch seconds.
        val todayWeatherHistoryDeferred = async {
            oneCallApi.getHistory(
                lat = lat,
                lon = lon,
                dtUnixTime = (clock.now() - 30.minutes).epochSeconds,
                units = "metric"
            )
        }

        val yesterdayWeatherHistoryDeferred = async {
            oneCallApi.getHistory(
                lat = lat,
                lon = lon,
                dtUnixTime = (clock.now() - 1.days).epochSeconds,
                units = "metric"
            )
        }

        // These climate days later receive pop, rain, snow and weather from the 16-day forecast
        // below.
        val dailyWeatherResponse1 = async {
            forecastApi.getClimateForecastByGeoCords(
                latitude = lat,
                longitude = lon,
                dayCount = 30,// 1 month
                units = "metric"
            )
        }

        val sixteenWeatherResponse1 = async {
            forecastApi.getDailyForecastByGeoCords(
                lat = lat,
                lon = lon,
                days = 16,
                units = "metric"
            )
        }

        val hourlyWeatherResponse1 = async {
            forecastApi.getHourlyForecastByGeoCords(
                lat = lat,
                lon = lon,
                units = "metric"
            )
        }

        // The results are awaited in the order listed, so the earliest listed failing call decides
        // the Left, even if a later one failed first in time.
        either {
            // ví dụ là dùng raise_extensions của thằng arrow,
            val currentAndForecast = currentWeatherResponse1.await().bind()
            val exToday = todayWeatherHistoryDeferred.await().bind()
            val exYesterday = yesterdayWeatherHistoryDeferred.await().bind()
            val monthlyForecastDayResponse = dailyWeatherResponse1.await().bind()
            val dailyForecastResponse = sixteenWeatherResponse1.await().bind()
            val hourlyResponse24 = hourlyWeatherResponse1.await().bind()

            ensureNotNull(currentAndForecast.current) {
                null
            }

            // copy pop, rain, snow and weather of the 16-day forecast onto the matching climate days
            dailyForecastResponse.daily?.let { sixteenDaily ->
                for ((sixteenDay, monthDay) in sixteenDaily.padZip(monthlyForecastDayResponse.daily ?: emptyList())) {
                    // padZip pairs by position, not by date: with 16 forecast days and 30 climate
                    // days, climate days 1 to 16 take the forecast values in order. Days 17 to 30
                    // get a null partner and keep their own values.
                    if (sixteenDay != null && monthDay != null) {
                        monthDay.pop = sixteenDay.pop
                        monthDay.rain = sixteenDay.rain
                        monthDay.snow = sixteenDay.snow
                        monthDay.weather = sixteenDay.weather
                    }
                }
            }

            // One-call days come first, so in each date group one of them is the accumulator and
            // its fields win. A climate day only fills fields the one-call day left null, and
            // weather is always taken from the first entry of the group.
            val dailyResult = buildList {
                val list = listOf(currentAndForecast.daily, monthlyForecastDayResponse.daily)
                this.addAll(list.filterNotNull().flatten())
            }
                .filterNotNull()
                .filter { daily -> daily.dt != null }
                .groupBy { e ->
                    val format = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
                    // Dates use the default time zone and locale, so two entries merge only if
                    // they fall on the same local day. For example, two dt values 3600 seconds
                    // apart on one local date become one Daily.
                    val calendar = Calendar.getInstance()
                    // dt is in seconds; multiplying by 1000L gives the Long milliseconds that
                    // Calendar expects.
                    calendar.timeInMillis = e.dt!! * 1000L
                    format.format(calendar.time)
                }
                // merge the days of one date, the first non-null value of each field wins
                .values.map { list ->
                    list.reduce { acc, daily ->
                        Daily(
                            acc.dt ?: daily.dt,
                            acc.sunrise ?: daily.sunrise,
                            acc.sunset ?: daily.sunset,
                            acc.moonrise ?: daily.moonrise,
                            acc.moonset ?: daily.moonset,
                            acc.moonPhase ?: daily.moonPhase,
                            acc.temp ?: daily.temp,
                            acc.feelsLike ?: daily.feelsLike,
                            acc.pressure ?: daily.pressure,
                            acc.humidity ?: daily.humidity,
                            acc.dewPoint ?: daily.dewPoint,
                            acc.windSpeed ?: daily.windSpeed,
                            acc.windGust ?: daily.windGust,
                            acc.windDeg ?: daily.windDeg,
                            acc.clouds ?: daily.clouds,
                            acc.uvi ?: daily.uvi,
                            acc.pop ?: daily.pop,
                            acc.rain ?: daily.rain,
                            acc.snow ?: daily.snow,
                            acc.weather
                        )
                    }
                }
                .toMutableList()
            // The merged list keeps the order in which each date was first seen and replaces the
            // one-call daily list on the returned object.
            currentAndForecast.daily = dailyResult

            dailyResult.firstOrNull()?.pop = currentAndForecast.daily?.firstOrNull()?.pop

            val yesterdayHourlyList = exYesterday.hourly
            val toDayHourlyList = exToday.hourly
            val forecastHourlys = currentAndForecast.hourly

            // associateBy keeps the last entry for a repeated dt. For the same hour, yesterday's
            // history therefore overrides today's history, which overrides the one-call forecast.
            val onecallHourly =
                buildList {
                    addAll(
                        listOf(
                            forecastHourlys,
                            toDayHourlyList,
                            yesterdayHourlyList
                        ).filterNotNull().flatten()
                    )
                }
                    .filterNotNull()
                    .filter { hourly -> hourly.dt != null }
                    .associateBy { hourly -> hourly.dt!! }

            // hourly api format
            val hourlyApi24hour = hourlyResponse24.list ?: emptyList()

            // The join walks the union of both key sets in ascending dt order. For each hour the
            // one-call value is used, and the hourly API fills any field it lacks. For example, an
            // hour present in both maps takes the one-call temp unless it is null. Dew point, UV
            // index and snow come only from the one-call side.
            val hourlyResultMap = hourlyApi24hour.filter { hourData -> hourData.dt != null }
                .associateBy { hourData -> hourData.dt!! }
                .let { mapApi ->
                    onecallHourly.zipRightJoin(mapApi) { _, hour, hourData ->
                        if (hour == null && hourData == null) {
                            null
                        } else {
                            Hourly(
                                dt = hour?.dt ?: hourData?.dt,
                                temp = hour?.temp ?: hourData?.main?.temp,
                                feelsLike = hour?.feelsLike ?: hourData?.main?.feelsLike,
                                pressure = hour?.pressure
                                    ?: hourData?.main?.pressure?.toInt(),
                                humidity = hour?.humidity ?: hourData?.main?.humidity,
                                dewPoint = hour?.dewPoint,
                                uvi = hour?.uvi,
                                clouds = hour?.clouds ?: hourData?.clouds?.all,
                                visibility = hour?.visibility ?: hourData?.visibility,
                                windSpeed = hour?.windSpeed ?: hourData?.wind?.speed,
                                windDeg = hour?.windDeg ?: hourData?.wind?.deg?.toInt(),
                                windGust = hour?.windGust ?: hourData?.wind?.gust,
                                pop = hour?.pop ?: hourData?.pop,
                                rain = hour?.rain ?: hourData?.rain,
                                snow = hour?.snow,
                                weather = hour?.weather ?: hourData?.weather,
                            )
                        }
                    }
                }

            // Dropping nulls leaves one Hourly per distinct dt, ascending, because the joined map
            // keeps the sorted key order.
            currentAndForecast.hourly = hourlyResultMap.values.filterNotNull()

            return@either currentAndForecast
        }
    }
}

/**
 * Joins two maps on their keys: the lambda gets each key of either map with the value from each
 * side (null where that side lacks the key), in key order.
 */
internal fun <K : Comparable<K>, A, B, R> Map<K, A>.zipRightJoin(
    other: Map<K, B>,
    transform: (K, A?, B?) -> R
): Map<K, R> = (keys + other.keys).sorted().associateWith { key -> transform(key, this[key], other[key]) }
