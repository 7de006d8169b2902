/*
 * Holds an entry's dt number and its dt_txt text, both nullable, and parcels them as two tagged
 * values. createFromParcel reads them back in the same order and casts each, so the order must
 * stay the same on both sides.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ListItem(
    @Json(name = "dt") val dt: Int? = null,
    @Json(name = "dt_txt") val dtTxt: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(dt)
        parcel.writeValue(dtTxt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ListItem> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): ListItem = ListItem(
            parcel.readValue(ListItem::class.java.classLoader) as Int?,
            parcel.readValue(ListItem::class.java.classLoader) as String?
        )

        override fun newArray(size: Int): Array<ListItem?> = arrayOfNulls(size)
    }
}
