/*
 * Holds six optional temperatures (day, min, max, night, eve, morn) parsed from JSON and makes
 * them Parcelable. writeToParcel emits one flag-and-value pair per field in constructor order, and
 * CREATOR reads the pairs back in that same order. The two lists must change together, because
 * adding or reordering a field on only one side shifts every later read.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Temp(
    @Json(name = "day") var dayTemp: Double? = null,
    @Json(name = "min") var minTemp: Double? = null,
    @Json(name = "max") var maxTemp: Double? = null,
    @Json(name = "night") var nightTemp: Double? = null,
    @Json(name = "eve") var eveTemp: Double? = null,
    @Json(name = "morn") var mornTemp: Double? = null
) : Parcelable {
    override fun describeContents() = 0
    // Each nullable value is written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        dayTemp.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        minTemp.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        maxTemp.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        nightTemp.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        eveTemp.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(it)
            }
        }
        mornTemp.let {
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
        val CREATOR: Parcelable.Creator<Temp> = object : Parcelable.Creator<Temp> {
            // Each argument reads a flag and, only when it is non-zero, a double. Example:
            // Temp(dayTemp = 20.5) writes 1 and 20.5, then five 0 flags, which read back as
            // dayTemp 20.5 with the other five null.
            override fun createFromParcel(parcel: Parcel) = Temp(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
            // Returns an array of the given size filled with nulls, as Parcelable.Creator requires
            // for typed arrays.
            override fun newArray(size: Int): Array<Temp?> = arrayOfNulls(size)
        }
    }
}
