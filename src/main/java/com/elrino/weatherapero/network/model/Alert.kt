/*
 * Weather alert model that Moshi reads from JSON and that can be passed through an Android Parcel.
 * Every field except tags is nullable and defaults to null.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, Moshi generates no codegen adapter for this class.
 */
@JsonClass(generateAdapter = false)
data class Alert(
    @Json(name = "sender_name")
    val senderName: String? = null,
    @Json(name = "event")
    val event: String? = null,
    @Json(name = "start")
    val start: Int? = null,
    @Json(name = "end")
    val end: Int? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "tags")
    val tags: List<String>,
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel. start and end use writeValue
     * so that a null Int survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(senderName)
        parcel.writeString(event)
        parcel.writeValue(start)
        parcel.writeValue(end)
        parcel.writeString(description)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Alert> {
        /**
         * A null tag list read back from the parcel becomes an empty list, because tags cannot be
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Alert = Alert(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Alert::class.java.classLoader) as Int?,
            parcel.readValue(Alert::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.createStringArrayList() ?: emptyList()
        )

        override fun newArray(size: Int): Array<Alert?> = arrayOfNulls(size)
    }
}
