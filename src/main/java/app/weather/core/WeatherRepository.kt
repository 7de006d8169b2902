package app.weather.core

import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem
import com.elrino.weatherapero.network.model.CurrentAndForecastResponse
import result.ResultState

interface WeatherRepository {
    /** Fetches current weather and forecasts for the place and stores them on success. */
    suspend fun getCurrentAndForecastByGeoCords(latitude: Double, longitude: Double): ResultState<CurrentAndForecastResponse>

    suspend fun getHourlyOfGeoCords(latitude: Double, longitude: Double): List<HourlyAndWeatherItem>

    suspend fun getListDailyOfGeoCords(latitude: Double, longitude: Double): List<DailyAndWeatherItem>

    /** The name the screens and receivers call the fetch under. */
    suspend fun getCurrentAndForecastByGeoCords2(latitude: Double, longitude: Double): ResultState<CurrentAndForecastResponse> =
        getCurrentAndForecastByGeoCords(latitude, longitude)

    /** The fetch as the reminder receiver calls it, longitude first. */
    suspend fun fetchWeatherData(longitude: Double, latitude: Double): ResultState<CurrentAndForecastResponse> =
        getCurrentAndForecastByGeoCords(latitude, longitude)
}
