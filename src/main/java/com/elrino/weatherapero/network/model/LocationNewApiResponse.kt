package com.elrino.weatherapero.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Places API (New) place: only its location is asked for. */
@JsonClass(generateAdapter = false)
data class LocationNewApiResponse(
    @Json(name = "location") val location: LatLng? = null
) {
    @JsonClass(generateAdapter = false)
    data class LatLng(
        @Json(name = "latitude") val latitude: Double? = null,
        @Json(name = "longitude") val longitude: Double? = null
    )
}
