/*
 * Holds one hour of wind readings (gust, deg, speed), whose JSON keys are set by the Moshi @Json
 * names, and lets them be passed between Android components as a Parcelable. writeToParcel writes
 * gust as a plain double, then handles deg and speed by presence: an absent value writes just the
 * int 0. Creator reads back in the same order: gust, then for each nullable field an int flag and,
 * only when that flag is nonzero, a double.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ug.ParcelWriter

@JsonClass(generateAdapter = false)
@StabilityInferred(parameters = 0)
data class WindHour(
    @Json(name = "gust")
    val gust: Double,
    @Json(name = "deg")
    val deg: Double?,
    @Json(name = "speed")
    val speed: Double?
) : Parcelable {
    /**
     * Parcelable implementation
     */

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeDouble(gust)
            // 0 marks a missing value, 1 is followed by the value
            if (deg == null) {
                writeInt(0)
            } else {
                ParcelWriter.writeIntAndDouble(this, 1, deg)
            }
            if (speed == null) {
                writeInt(0)
            } else {
                ParcelWriter.writeIntAndDouble(this, 1, speed)
            }
        }
    }

    class Creator : Parcelable.Creator<WindHour> {
        override fun createFromParcel(parcel: Parcel): WindHour {
            // Reads must follow the write order exactly, or each later field gets the wrong bytes.
            return WindHour(
                gust = parcel.readDouble(),
                deg = if (parcel.readInt() == 0) null else parcel.readDouble(),
                speed = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<WindHour?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WindHour> = Creator()
    }
}
