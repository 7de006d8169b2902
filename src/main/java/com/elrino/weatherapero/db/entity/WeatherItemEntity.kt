/*
 * Represents one API weather condition (icon, description, main and its id) as a row in the
 * weather_item table, linked through one of four id columns. Each companion factory sets exactly
 * one of currentId, hourlyId, dailyId or itemMonthId and leaves the other three and its own id
 * null, so Room generates the key. Parceling is hand-written, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elrino.weatherapero.network.model.WeatherItem


/**
 * Every factory fills weatherId from WeatherItem.id, while the current, hourly, daily and item
 * month columns carry the link passed in.
 */
@Entity(tableName = "weather_item")
data class WeatherItemEntity(
    //Hourly, Daily, CurrentId, ItemMonth
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo("id")
    var id: Int?,

    @ColumnInfo(name = "current_id")
    var currentId: Int?,

    @ColumnInfo(name = "hourly_id")
    var hourlyId: Int?,

    @ColumnInfo(name = "daily_id")
    var dailyId: Int?,

    @ColumnInfo(name = "item_month_id")
    var itemMonthId: Int?,

    @ColumnInfo("icon")
    val icon: String?,

    @ColumnInfo("description")
    val description: String?,

    @ColumnInfo("main")
    val main: String?,

    @ColumnInfo(name = "weather_id")
    val weatherId: Int?
) : Parcelable {
    /**
     * writeValue is used for the Int? fields so that nulls survive the round trip, and writeString
     * also accepts null; the order here must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(currentId)
        parcel.writeValue(hourlyId)
        parcel.writeValue(dailyId)
        parcel.writeValue(itemMonthId)
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeString(main)
        parcel.writeValue(weatherId)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WeatherItemEntity> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; if a value read here is not
         * an Int, the cast throws.
         */
        override fun createFromParcel(parcel: Parcel): WeatherItemEntity = WeatherItemEntity(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        /**
         * Each slot starts as null, as Parcelable arrays expect.
         */
        override fun newArray(size: Int): Array<WeatherItemEntity?> = arrayOfNulls(size)

        /**
         * The four factories differ only in the link they set; for example, currentId 3 gives
         * current_id 3 and null hourly_id, daily_id and item_month_id.
         */
        fun fromCurrentWeatherItemAPI(
            currentId: Int,
            weatherItem: WeatherItem
        ): WeatherItemEntity {
            return WeatherItemEntity(
                id = null,
                icon = weatherItem.icon,
                description = weatherItem.description,
                main = weatherItem.main,
                weatherId = weatherItem.id,
                currentId = currentId,
                hourlyId = null,
                dailyId = null,
                itemMonthId = null
            )
        }

        /**
         * Links the item to the given hourlyId only.
         */
        fun fromHourlyItemAPI(
            hourlyId: Int,
            weatherItem: WeatherItem
        ): WeatherItemEntity {
            return WeatherItemEntity(
                id = null,
                icon = weatherItem.icon,
                description = weatherItem.description,
                main = weatherItem.main,
                weatherId = weatherItem.id,
                currentId = null,
                hourlyId = hourlyId,
                dailyId = null,
                itemMonthId = null
            )
        }

        /**
         * Links the item to the given dailyId only.
         */
        fun fromDailyWeatherItemAPI(
            dailyId: Int,
            weatherItem: WeatherItem
        ): WeatherItemEntity {
            return WeatherItemEntity(
                id = null,
                icon = weatherItem.icon,
                description = weatherItem.description,
                main = weatherItem.main,
                weatherId = weatherItem.id,
                currentId = null,
                hourlyId = null,
                dailyId = dailyId,
                itemMonthId = null
            )
        }

        /**
         * Only this factory sets item_month_id; the other three links stay null.
         */
        fun fromItemMonthWeatherItemAPI(
            itemMonthId: Int,
            weatherItem: WeatherItem
        ): WeatherItemEntity {
            return WeatherItemEntity(
                id = null,
                icon = weatherItem.icon,
                description = weatherItem.description,
                main = weatherItem.main,
                weatherId = weatherItem.id,
                currentId = null,
                hourlyId = null,
                dailyId = null,
                itemMonthId = itemMonthId
            )
        }
    }
}
