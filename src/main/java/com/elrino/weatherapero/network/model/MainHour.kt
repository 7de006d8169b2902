/*
 * Holds the main numeric readings of one forecast entry, parsed from JSON by Moshi, and flattens
 * them into an Android Parcel and back. Every field is nullable, so writeToParcel puts an int flag
 * before each value and createFromParcel reads the same flag-then-value pairs in the same
 * nine-field order. Changing one side without the other shifts every field after it.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class MainHour(
    @Json(name = "temp") val temp: Double?,
    @Json(name = "feels_like") val feelsLike: Double?,
    @Json(name = "temp_min") var tempMin: Double?,
    @Json(name = "temp_max") var tempMax: Double?,
    @Json(name = "pressure") val pressure: Double?,
    @Json(name = "sea_level") val seaLevel: Double?,
    @Json(name = "grnd_level") val grndLevel: Double?,
    @Json(name = "humidity") val humidity: Int?,
    @Json(name = "temp_kf") val tempKf: Double?
) : Parcelable {

    // Nullable numbers are preceded by a flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (temp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(temp)
        }
        if (feelsLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(feelsLike)
        }
        // tempMin and tempMax are var properties, which Kotlin cannot smart-cast after a null
        // check, so each is copied into a local first.
        val currentTempMin = tempMin
        if (currentTempMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currentTempMin)
        }
        val currentTempMax = tempMax
        if (currentTempMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currentTempMax)
        }
        if (pressure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pressure)
        }
        if (seaLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(seaLevel)
        }
        if (grndLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(grndLevel)
        }
        // humidity is the only Int field: a value of 80 writes ints 1 and 80, and the reader takes
        // it back with readInt rather than readDouble.
        if (humidity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(humidity)
        }
        if (tempKf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tempKf)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainHour> {
        /**
         * Arguments are evaluated left to right, so each flag read decides whether the next read
         * belongs to the same field. A field whose flag is 0 consumes only that one int, which
         * keeps the following fields aligned.
         */
        override fun createFromParcel(parcel: Parcel): MainHour {
            return MainHour(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<MainHour?> {
            return arrayOfNulls(size)
        }
    }
}
