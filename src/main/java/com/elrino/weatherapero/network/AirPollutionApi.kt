/*
 * Declares Retrofit suspend calls for current, historical and forecast air pollution at a latitude
 * and longitude, with the result wrapped in ApiResult around an AirPollutionResponse.
 */
package com.elrino.weatherapero.network

import com.elrino.weatherapero.network.model.AirPollutionResponse
import network.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface AirPollutionApi {
    @GET("air_pollution")
    suspend fun getCurrentAirPollution(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
    ): ApiResult<AirPollutionResponse>

    /**
     * fromEpoch is sent as the start parameter and toEpoch as end, both as raw Long values.
     */
    @GET("air_pollution/history")
    suspend fun getHistoryAirPollution(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("start") fromEpoch: Long,
        @Query("end") toEpoch: Long,
    ): ApiResult<AirPollutionResponse>

    @GET("air_pollution/forecast")
    suspend fun getForecastAirPollution(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
    ): ApiResult<AirPollutionResponse>
}
