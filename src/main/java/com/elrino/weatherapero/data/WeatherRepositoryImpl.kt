/*
 * Fetches current weather and forecast for a coordinate pair, turns the Either result into a
 * ResultState, logs it, reports success or failure to analytics and stores successful results in
 * the local database. Hourly reads come from the database instead: they take the current snapshot
 * of the observed flow and sort it. All database calls pass longitude before latitude.
 */
package com.elrino.weatherapero.data

import android.os.Bundle
import android.util.Log
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.network.OwmForecastApi
import com.elrino.weatherapero.network.OwmOneCallApi
import com.elrino.weatherapero.network.model.CurrentAndForecastResponse
import analytics.AnalyticsHolder
import app.weather.core.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import result.ResultState
import kotlinx.datetime.Clock
import com.elrino.weatherapero.data.getCurrentAndForecastByGeoCords as fetchCurrentAndForecast

class WeatherRepositoryImpl(
    private val databaseDataSource: WeatherDatabaseDataSource,
    internal val oneCallApi: OwmOneCallApi,
    internal val forecastApi: OwmForecastApi,
    internal val clock: Clock
) : WeatherRepository {

    override suspend fun getCurrentAndForecastByGeoCords(
        latitude: Double,
        longitude: Double
    ): ResultState<CurrentAndForecastResponse> {
        // The apply block only runs side effects and hands back the same ResultState, so the
        // caller gets exactly what the fetch produced.
        return coroutineScope {
            currentAndForecastScope(latitude, longitude)
        }.apply {
            Log.d(
                TAG,
                "getCurrentAndForecastByGeoCords() returns $this"
            )
            val isSuccess = this is ResultState.Success
            // The event name is "weatherAPI_true" or "weatherAPI_false". Nothing is sent while
            // AnalyticsHolder.firebaseAnalytics is null.
            AnalyticsHolder.firebaseAnalytics?.let { analytics ->
                val bundle = Bundle().apply {
                    putBoolean("value", isSuccess)
                }
                val eventName = "weatherAPI_$isSuccess"
                analytics.logEvent(eventName, bundle)
            }

            // Only a success is written, so a failed fetch leaves earlier stored weather in place.
            if (this is ResultState.Success) {
                // persists the weather data
                databaseDataSource.insertOrUpdateWeather(longitude, latitude, this.value)
            }
        }
    }

    /**
     * first() takes a single snapshot of the database flow instead of observing it, and the rows
     * are sorted by hourly.dt in ascending order.
     */
    override suspend fun getHourlyOfGeoCords(
        latitude: Double,
        longitude: Double
    ) = databaseDataSource.observeHourlyForecast(longitude, latitude)
        .first()
        .sortedWith(compareBy { it.hourly.dt })

    override suspend fun getListDailyOfGeoCords(latitude: Double, longitude: Double) = coroutineScope {
        // Delegates to the five-argument getListDailyOfGeoCords, passing the same latitude and
        // longitude twice and running on Dispatchers.Default.
        val sortedList = getListDailyOfGeoCords(Dispatchers.Default, latitude, longitude, latitude, longitude)
        sortedList
    }

    /**
     * Custom getter, so each access reads the data source's weatherDao again rather than caching
     * it.
     */
    internal val weatherDao get() = databaseDataSource.weatherDao

    /** Runs the merged fetch and turns its Either into a ResultState. */
    private suspend fun currentAndForecastScope(latitude: Double, longitude: Double): ResultState<CurrentAndForecastResponse> =
        fetchCurrentAndForecast(latitude, longitude).fold(
            { ResultState.Failure(it) },
            { ResultState.Success(it) }
        )

    companion object {
        @JvmStatic
        private val TAG = WeatherRepositoryImpl::class.simpleName
    }


}
