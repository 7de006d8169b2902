/*
 * Holds a city decoded from JSON and moves it through an Android Parcel; every field is nullable
 * and defaults to null, so missing keys come through as null. The parcel carries no field names,
 * so writeToParcel and createFromParcel must list the eight fields in the same order.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class City(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "coord") val coord: Coord? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "population") val population: Int? = null,
    @Json(name = "timezone") val timezone: Int? = null,
    @Json(name = "sunrise") val sunrise: Int? = null,
    @Json(name = "sunset") val sunset: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(name)
        // coord is nested, so it goes through writeParcelable, which also accepts null.
        parcel.writeParcelable(coord, flags)
        parcel.writeValue(country)
        parcel.writeValue(population)
        parcel.writeValue(timezone)
        parcel.writeValue(sunrise)
        parcel.writeValue(sunset)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through the static CREATOR field, which a companion with this name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<City> {
        /**
         * Each read must match the write at the same position; a mismatch shows up as a
         * ClassCastException or wrong values.
         */
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): City = City(
            parcel.readValue(City::class.java.classLoader) as Int?,
            parcel.readValue(City::class.java.classLoader) as String?,
            parcel.readParcelable(Coord::class.java.classLoader),
            parcel.readValue(City::class.java.classLoader) as String?,
            parcel.readValue(City::class.java.classLoader) as Int?,
            parcel.readValue(City::class.java.classLoader) as Int?,
            parcel.readValue(City::class.java.classLoader) as Int?,
            parcel.readValue(City::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
    }
}
