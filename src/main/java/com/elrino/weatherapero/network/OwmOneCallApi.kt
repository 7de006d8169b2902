/*
 * Declares Retrofit suspend calls to the onecall endpoints. One fetches current plus forecast
 * data, and the other fetches a past moment given as a Unix time. Both return an ApiResponse with
 * a Throwable error type and a CurrentAndForecastResponse body.
 */
package com.elrino.weatherapero.network

import com.elrino.weatherapero.network.model.CurrentAndForecastResponse

import response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OwmOneCallApi {

    /**
     * exclude and units go through as plain strings, so the caller must format them.
     */
    @GET("onecall")
    suspend fun getCurrentAndForecast(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("exclude") exclude: String,
        @Query("units") units: String
    ): ApiResponse<Throwable, CurrentAndForecastResponse>

    @GET("onecall/timemachine")
    suspend fun getHistory(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("dt") dtUnixTime: Long,
        @Query("units") units: String
    ): ApiResponse<Throwable, CurrentAndForecastResponse>
}
