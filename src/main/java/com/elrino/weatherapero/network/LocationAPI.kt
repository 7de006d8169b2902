/*
 * Declares a Retrofit suspend GET to "reverse" that sends lat, lon and limit as query parameters
 * and returns a list of LocationResponse.
 */
package com.elrino.weatherapero.network

import com.elrino.weatherapero.network.model.LocationResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationAPI {
    @GET("reverse")
    suspend fun getLocationDetailByGeoCords(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("limit") limit: Int
    ): List<LocationResponse>
}
