/*
 * Holds four optional Double values read from the JSON keys day, night, eve and morn, and flattens
 * them into a Parcel so they can be passed between Android components. writeToParcel and
 * Creator.createFromParcel share one layout. For each field, in the order day, night, eve, morn,
 * an Int flag is written: 0 for null, or 1 followed by the Double. Both sides must keep that field
 * order.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
data class FeelLike(
    @Json(name = "day")
    val dayFeelLike: Double? = null,
    @Json(name = "night")
    val nightFeelLike: Double? = null,
    @Json(name = "eve")
    val eveFeelLike: Double? = null,
    @Json(name = "morn")
    val mornFeelLike: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes only its 0 flag, so a day of null and a night of 12.5 start the
        // parcel as 0, 1, 12.5.
        if (dayFeelLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(dayFeelLike)
        }
        if (nightFeelLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(nightFeelLike)
        }
        if (eveFeelLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(eveFeelLike)
        }
        if (mornFeelLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(mornFeelLike)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeelLike> {
        override fun createFromParcel(parcel: Parcel): FeelLike {
            // Kotlin evaluates the arguments in constructor order, so each flag read lines up with
            // the field that writeToParcel wrote at the same position.
            return FeelLike(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<FeelLike?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeelLike> = Creator()
    }
}
