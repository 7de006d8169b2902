/*
 * Stores the location part of a forecast API response as a row in the Room weather table;
 * Parcelize makes it parcelable. Rows are built through the secondary constructor or the companion
 * factory, which leave id null so Room's auto-generation assigns the key on insert.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elrino.weatherapero.network.model.CurrentAndForecastResponse

import kotlinx.parcelize.Parcelize

@Entity(tableName = "weather")
@Parcelize
data class WeatherEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo("id")
    var id: Int?,

    @ColumnInfo("lon")
    var lon: Double?,

    @ColumnInfo("lat")
    var lat: Double?,

    @ColumnInfo("timezone")
    var timezone: String?,

    @ColumnInfo("timezone_offset")
    var timezoneOffset: Int?,

    ) : Parcelable {
    /**
     * Passing null for id lets autoGenerate pick the primary key when the row is inserted.
     */
    constructor(lon: Double?, lat: Double?, timezone: String?, timezoneOffset: Int?) : this(
        null,
        lon,
        lat,
        timezone,
        timezoneOffset
    )

    override fun toString(): String {
        return "UserEntity id:$id  --  $lat"
    }

    companion object {
        /**
         * Copies only the coordinates and the two timezone fields from the response; id stays null
         * until insert.
         */
        fun fromWeatherAPI(currentAndForecastResponse: CurrentAndForecastResponse): WeatherEntity {
            return WeatherEntity(
                lon = currentAndForecastResponse.lon,
                lat = currentAndForecastResponse.lat,
                timezone = currentAndForecastResponse.timezone,
                timezoneOffset = currentAndForecastResponse.timezoneOffset
            )
        }
    }
}
