/*
 * Holds one forecast hour both as a Room row and as a Parcelable. fromHourlyAPI builds a new row
 * from the network model under a weather id with sunStatus left empty, and sunStatus changes only
 * by assignment. The parcel form is seventeen constructor values followed by sunStatus as a
 * string, read back in the same order.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elrino.weatherapero.network.model.Hourly
import com.elrino.weatherapero.network.model.Rain
import com.elrino.weatherapero.network.model.Snow

/**
 * One forecast hour of a weather row. sunStatus is not a constructor argument; its column is NOT
 * NULL, so it starts empty.
 */
@Entity(tableName = "hourly")
data class HourlyEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int?,
    @ColumnInfo(name = "weather_id")
    var weatherId: Int?,
    @ColumnInfo(name = "dt")
    val dt: Int?,
    @ColumnInfo(name = "temp")
    val temp: Double?,
    @ColumnInfo(name = "feels_like")
    val feelsLike: Double?,
    @ColumnInfo(name = "pressure")
    val pressure: Int?,
    @ColumnInfo(name = "humidity")
    val humidity: Int?,
    @ColumnInfo(name = "dew_point")
    val dewPoint: Double?,
    @ColumnInfo(name = "uvi")
    val uvi: Double?,
    @ColumnInfo(name = "clouds")
    val clouds: Int?,
    @ColumnInfo(name = "visibility")
    val visibility: Int?,
    @ColumnInfo(name = "wind_speed")
    val windSpeed: Double?,
    @ColumnInfo(name = "wind_deg")
    val windDeg: Int?,
    @ColumnInfo(name = "wind_gust")
    val windGust: Double?,
    @ColumnInfo(name = "pop")
    val pop: Double?,
    @Embedded
    val rain: Rain?,
    @Embedded
    val snow: Snow?
) : Parcelable {
    /**
     * Declared in the body, so it is outside the data class's equals, hashCode, toString and copy.
     * copy() gives a row with an empty sunStatus, and two rows differing only here compare equal.
     */
    @ColumnInfo(name = "sunStatus")
    var sunStatus: String = ""

    /**
     * Order must match createFromParcel; wind degree comes before gust here, unlike the daily row.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(weatherId)
        parcel.writeValue(dt)
        parcel.writeValue(temp)
        parcel.writeValue(feelsLike)
        parcel.writeValue(pressure)
        parcel.writeValue(humidity)
        parcel.writeValue(dewPoint)
        parcel.writeValue(uvi)
        parcel.writeValue(clouds)
        parcel.writeValue(visibility)
        parcel.writeValue(windSpeed)
        parcel.writeValue(windDeg)
        parcel.writeValue(windGust)
        parcel.writeValue(pop)
        // Only the value inside each embedded object is written; a null rain or snow writes null
        // and reads back as null.
        parcel.writeValue(rain?.rain1h)
        parcel.writeValue(snow?.snow1h)
        // Written after all constructor values, matching the creator, which sets it in also after
        // construction.
        parcel.writeString(sunStatus)
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the static field Android looks up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<HourlyEntity> {
        private val loader = HourlyEntity::class.java.classLoader

        /**
         * A null string read back becomes empty, keeping the field non-null. Reading in any other
         * order would shift every value after the change.
         */
        override fun createFromParcel(parcel: Parcel): HourlyEntity = HourlyEntity(
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?,
            (parcel.readValue(loader) as Double?)?.let { Rain(it) },
            (parcel.readValue(loader) as Double?)?.let { Snow(it) }
        ).also { it.sunStatus = parcel.readString() ?: "" }

        /**
         * Used when Android reads an array of these; entries start null.
         */
        override fun newArray(size: Int): Array<HourlyEntity?> = arrayOfNulls(size)

        // id is left null so Room assigns a new one on insert.
        fun fromHourlyAPI(weatherId: Int?, hourly: Hourly) = HourlyEntity(
            null,
            weatherId,
            hourly.dt,
            hourly.temp,
            hourly.feelsLike,
            hourly.pressure,
            hourly.humidity,
            hourly.dewPoint,
            hourly.uvi,
            hourly.clouds,
            hourly.visibility,
            hourly.windSpeed,
            hourly.windDeg,
            hourly.windGust,
            hourly.pop,
            hourly.rain,
            hourly.snow
        )
    }
}
