/*
 * Carries a required main text and an optional secondary text from JSON, and makes the pair
 * Parcelable so it can be written into and rebuilt from a Parcel.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class Structured(
    @Json(name = "main_text") val main_text: String,
    @Json(name = "secondary_text") val secondary_text: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(main_text)
        writeString(secondary_text)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Structured> = object : Parcelable.Creator<Structured> {
            // Reads in write order: main_text first, asserted non-null with !!, then
            // secondary_text, which may be null.
            override fun createFromParcel(parcel: Parcel) = Structured(
                parcel.readString()!!,
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Structured?> = arrayOfNulls(size)
        }
    }
}
