/*
 * Holds a longitude and latitude decoded from JSON, both nullable, and parcels them as two tagged
 * Doubles.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Coord(
    @Json(name = "lon") val lon: Double? = null,
    @Json(name = "lat") val lat: Double? = null
) : Parcelable {
    /**
     * lon is written before lat and read back in that order; swapping one side only would silently
     * exchange the coordinates.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lon)
        parcel.writeValue(lat)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Coord> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): Coord = Coord(
            parcel.readValue(Coord::class.java.classLoader) as Double?,
            parcel.readValue(Coord::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<Coord?> = arrayOfNulls(size)
    }
}
