/*
 * Declares three Retrofit suspend GET calls that fetch forecasts for a coordinate pair in the
 * given units. Each returns an ApiResponse typed over Throwable and the decoded model, not the
 * bare body.
 */
package com.elrino.weatherapero.network

import com.elrino.weatherapero.network.model.HourForecastResponse
import com.elrino.weatherapero.network.model.MonthForecastResponse
import response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OwmForecastApi {
    /**
     * Climate and daily both decode into MonthForecastResponse; cnt is the number of days
     * requested.
     */
    @GET("forecast/climate")
    suspend fun getClimateForecastByGeoCords(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("cnt") dayCount: Int,
        @Query("units") units: String
    ): ApiResponse<Throwable, MonthForecastResponse>

    @GET("forecast/daily")
    suspend fun getDailyForecastByGeoCords(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("cnt") days: Int,
        @Query("units") units: String
    ): ApiResponse<Throwable, MonthForecastResponse>

    /**
     * Hourly takes no cnt.
     */
    @GET("forecast/hourly")
    suspend fun getHourlyForecastByGeoCords(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") units: String
    ): ApiResponse<Throwable, HourForecastResponse>
}
