/*
 * Describes one weather condition from JSON with an icon, a description, a main text and a numeric
 * id, all nullable, and makes it Parcelable. The three strings are written as they are, while id
 * gets a presence flag, and CREATOR reads them back in that order.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
data class WeatherItem(
    @Json(name = "icon") val icon: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "main") val main: String?,
    @Json(name = "id") val id : Int?
) : Parcelable {
    /**
     * Computed on each access: turns the first character to title case using the device's default
     * locale, so "light rain" becomes "Light rain"; a null description gives null.
     */
    val descriptionText: String?
        get() = description?.capitalize(Locale.getDefault())
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(icon)
        writeString(description)
        writeString(main)
        id.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherItem> = object : Parcelable.Creator<WeatherItem> {
            override fun createFromParcel(parcel: Parcel) = WeatherItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
            override fun newArray(size: Int): Array<WeatherItem?> = arrayOfNulls(size)
        }
    }
}
