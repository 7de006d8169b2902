/*
 * Declares two Retrofit suspend lookups on the place autocomplete and details JSON endpoints. A
 * text input yields predictions, and a place id yields details. Each call carries the API key as a
 * query parameter.
 */
package com.elrino.weatherapero.network

import com.elrino.weatherapero.network.model.PlaceDetail
import com.elrino.weatherapero.network.model.PlacePredict
import retrofit2.http.GET
import retrofit2.http.Query

interface PlacesAPI {
    @GET("maps/api/place/autocomplete/json")
    suspend fun findLocationPredictByKey(
        @Query("input") input: String,
        @Query("language") language: String,
        @Query("fields") fields: String,
        @Query("key") key: String
    ): PlacePredict

    /**
     * The raw body type is returned directly, so an HTTP error surfaces as an exception from the
     * call.
     */
    @GET("maps/api/place/details/json")
    suspend fun findLocationByPlaceID(
        @Query("place_id") place_id: String,
        @Query("fields") fields: String,
        @Query("key") key: String
    ): PlaceDetail
}
