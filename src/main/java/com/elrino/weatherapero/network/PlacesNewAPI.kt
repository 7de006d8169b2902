/*
 * Fetches one place by id from the v1 places endpoint. The id fills the URL path, while fields and
 * key are sent as query parameters.
 */
package com.elrino.weatherapero.network

import com.elrino.weatherapero.network.model.LocationNewApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlacesNewAPI {
    @GET("v1/places/{place_id}")
    suspend fun findLocationByPlaceIDNew(
        @Path("place_id") place_id: String,
        @Query("fields") fields: String,
        @Query("key") key: String
    ): LocationNewApiResponse
}
