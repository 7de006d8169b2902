/*
 * Pairs a daily row with the weather items whose daily_id matches its id, as Room's relation loads
 * them. It parcels the pair as the daily entity, then the item count, then each item, and
 * createFromParcel reads them back in that same order, sizing the list from the count.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

data class DailyAndWeatherItem(
    @Embedded val daily: DailyEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "daily_id"
    )
    val weatherItems: List<WeatherItemEntity>
) : Parcelable {
    // Not stored in the database and not parcelled
    @Ignore
    var isSelected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        daily.writeToParcel(parcel, flags)
        parcel.writeInt(weatherItems.size)
        weatherItems.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DailyAndWeatherItem> {
        override fun createFromParcel(parcel: Parcel) = DailyAndWeatherItem(
            DailyEntity.CREATOR.createFromParcel(parcel),
            MutableList(parcel.readInt()) {
                WeatherItemEntity.CREATOR.createFromParcel(parcel)
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<DailyAndWeatherItem>(size)
    }
}
