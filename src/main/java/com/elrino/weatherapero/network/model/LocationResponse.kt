/*
 * Holds one location entry parsed from JSON by Moshi and lets it pass between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel form a matched pair: fields are
 * written and read back in the same fixed order, so adding or reordering a field means changing
 * both together.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class LocationResponse(
    @Json(name = "name") val name: String?,
    @Json(name = "lat") val lat: Double?,
    @Json(name = "lon") val lon: Double?,
    @Json(name = "country") val country: String?,
    @Json(name = "state") val state: String?
) : Parcelable {

    // Nullable numbers are preceded by a flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // For example, lat 51.5 writes int 1 then double 51.5, while a null lat writes only int 0,
        // so the reader knows whether a double follows.
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }
        parcel.writeString(country)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationResponse> {
        override fun createFromParcel(parcel: Parcel): LocationResponse {
            // Kotlin evaluates these arguments left to right, so each read takes the next value
            // from the parcel in the order it was written.
            return LocationResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
