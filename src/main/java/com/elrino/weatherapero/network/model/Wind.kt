/*
 * Carries optional deg and speed values from JSON as a Parcelable, each stored as a flag followed
 * by a double.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Wind(
    @Json(name = "deg") val deg: Double?,
    @Json(name = "speed") val speed: Double?
) : Parcelable {
    override fun describeContents() = 0
    // Each nullable value is written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        deg.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        speed.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wind> = object : Parcelable.Creator<Wind> {
            // Reads deg before speed, matching writeToParcel; any non-zero flag counts as present.
            // Example: Wind(null, 3.5) writes 0, then 1 and 3.5, and reads back as deg null and
            // speed 3.5.
            override fun createFromParcel(parcel: Parcel) = Wind(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
            override fun newArray(size: Int): Array<Wind?> = arrayOfNulls(size)
        }
    }
}
