/*
 * Holds the nullable cloud-cover value from the JSON key "all" and parcels it as a single tagged
 * value, which createFromParcel reads back and casts to Int?.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Clouds(
    @Json(name = "all") val all: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(all)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Clouds> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): Clouds = Clouds(
            parcel.readValue(Clouds::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int): Array<Clouds?> = arrayOfNulls(size)
    }
}
