/*
 * Holds the main readings of an entry, all nullable, and parcels them. The four temperature
 * Doubles go first, then pressure and humidity as Ints, and createFromParcel casts them in the
 * same order.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Main(
    @Json(name = "temp") val temp: Double? = null,
    @Json(name = "feels_like") val feelsLike: Double? = null,
    @Json(name = "temp_min") val tempMin: Double? = null,
    @Json(name = "temp_max") val tempMax: Double? = null,
    @Json(name = "pressure") val pressure: Int? = null,
    @Json(name = "humidity") val humidity: Int? = null
) : Parcelable {
    /**
     * writeValue tags each value with its type, so reading a field at the wrong position fails
     * with a ClassCastException at the cast instead of reinterpreting bits; null stays null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(temp)
        parcel.writeValue(feelsLike)
        parcel.writeValue(tempMin)
        parcel.writeValue(tempMax)
        parcel.writeValue(pressure)
        parcel.writeValue(humidity)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Main> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): Main = Main(
            parcel.readValue(Main::class.java.classLoader) as Double?,
            parcel.readValue(Main::class.java.classLoader) as Double?,
            parcel.readValue(Main::class.java.classLoader) as Double?,
            parcel.readValue(Main::class.java.classLoader) as Double?,
            parcel.readValue(Main::class.java.classLoader) as Int?,
            parcel.readValue(Main::class.java.classLoader) as Int?
        )

        /**
         * arrayOfNulls gives an array of the requested size with every slot empty.
         */
        override fun newArray(size: Int): Array<Main?> = arrayOfNulls(size)
    }
}
