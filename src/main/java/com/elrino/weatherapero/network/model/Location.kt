/*
 * Holds a latitude and longitude from the JSON keys lat and lng, both nullable, and parcels lat
 * before lng, the reverse of Coord. The creator reads in that order, so changing one side alone
 * swaps the two values.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Location(
    @Json(name = "lat") val lat: Double? = null,
    @Json(name = "lng") val lng: Double? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lat)
        parcel.writeValue(lng)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): Location = Location(
            parcel.readValue(Location::class.java.classLoader) as Double?,
            parcel.readValue(Location::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
