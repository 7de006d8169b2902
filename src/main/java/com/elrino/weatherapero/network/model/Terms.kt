/*
 * Pairs an integer offset with a required string value from JSON and makes the pair Parcelable,
 * writing the int before the string.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class Terms(
    @Json(name = "offset") val offset: Int,
    @Json(name = "value") val value: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(offset)
        writeString(value)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Terms> = object : Parcelable.Creator<Terms> {
            // Reads offset then value in write order; the !! on value throws if a null string is
            // read.
            override fun createFromParcel(parcel: Parcel) = Terms(
                parcel.readInt(),
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<Terms?> = arrayOfNulls(size)
        }
    }
}
