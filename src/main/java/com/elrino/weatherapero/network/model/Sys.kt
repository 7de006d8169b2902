/*
 * Wraps the single nullable pod string from JSON as a Parcelable; writeToParcel stores it and
 * CREATOR rebuilds an equal Sys from that one string.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Sys(
    @Json(name = "pod") val pod: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(pod)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sys> = object : Parcelable.Creator<Sys> {
            // A null pod was written as a null string, so it reads back as null.
            override fun createFromParcel(parcel: Parcel) = Sys(
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Sys?> = arrayOfNulls(size)
        }
    }
}
