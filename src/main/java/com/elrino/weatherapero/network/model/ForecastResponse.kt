/*
 * Models a forecast payload mapped from JSON keys, with an optional city, count, code, message and
 * item list, and makes it Parcelable by writing each field in declaration order. Nested City and
 * ListItem values are written through their own writeToParcel and read back through their
 * CREATORs, so those nested layouts must match as well. Creator.createFromParcel must read in
 * exactly the sequence that writeToParcel writes, because reordering one field shifts every later
 * read.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
data class ForecastResponse(
    @Json(name = "city")
    val city: City?,
    @Json(name = "cnt")
    val cnt: Int?,
    @Json(name = "cod")
    val cod: String?,
    @Json(name = "message")
    val message: Double?,
    @Json(name = "list")
    val list: List<ListItem>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
        if (cnt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cnt)
        }
        // cod gets no flag of its own, because writeString accepts null and readString returns it
        // as null.
        parcel.writeString(cod)
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(message)
        }
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many records to decode. For
            // example, three items write 1, 3 and then three item records. An empty list writes 1,
            // 0 and comes back as an empty list, not null.
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ForecastResponse> {
        override fun createFromParcel(parcel: Parcel): ForecastResponse {
            return ForecastResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    City.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The rebuilt list is mutable even though the property is typed as a read-only
                    // List.
                    mutableListOf<ListItem>().apply {
                        repeat(parcel.readInt()) {
                            add(ListItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ForecastResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForecastResponse> = Creator()
    }
}
