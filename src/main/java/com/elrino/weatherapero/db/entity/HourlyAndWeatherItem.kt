/*
 * Pairs an hourly row with the weather items whose hourly_id matches its id, as Room's relation
 * loads them. It parcels the pair as the hourly entity, then the item count, then each item, and
 * CREATOR reads them back in that same order.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation

data class HourlyAndWeatherItem(
    @Embedded val hourly: HourlyEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "hourly_id"
    )
    val weatherItems: List<WeatherItemEntity>,

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hourly.writeToParcel(parcel, flags)
        // Items are written back to back with no separator, so this count is the only way
        // createFromParcel knows how many to read.
        parcel.writeInt(weatherItems.size)
        weatherItems.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HourlyAndWeatherItem> {
        override fun createFromParcel(parcel: Parcel) = HourlyAndWeatherItem(
            HourlyEntity.CREATOR.createFromParcel(parcel),
            MutableList(parcel.readInt()) {
                WeatherItemEntity.CREATOR.createFromParcel(parcel)
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<HourlyAndWeatherItem>(size)
    }

}
