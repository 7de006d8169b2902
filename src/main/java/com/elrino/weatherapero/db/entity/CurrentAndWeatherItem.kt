/*
 * Combines one current row with all weather item rows that point to it, as a Room relation result
 * rather than a table. Parceling delegates to each entity's own parcel code: the current entity
 * goes first, then the item count, then each item.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import java.util.ArrayList

data class CurrentAndWeatherItem (
    @Embedded
    val current: CurrentEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "current_id"
    )
    val weatherItems: List<WeatherItemEntity>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The size prefix tells the reader how many items follow; an empty list writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        current.writeToParcel(parcel, flags)
        parcel.writeInt(weatherItems.size)
        for(item in weatherItems) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CurrentAndWeatherItem> {
        override fun createFromParcel(parcel: Parcel): CurrentAndWeatherItem {
            // Reads in the same order as writeToParcel, so the current entity must be read before
            // the count.
            val current = CurrentEntity.createFromParcel(parcel)
            val size = parcel.readInt()
            val list = ArrayList<WeatherItemEntity>(size)
            for (i in 0 until size) {
                list.add(WeatherItemEntity.createFromParcel(parcel))
            }
            return CurrentAndWeatherItem(current, list)
        }

        override fun newArray(size: Int): Array<CurrentAndWeatherItem?> {
            return arrayOfNulls(size)
        }
    }

}
