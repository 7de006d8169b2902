/*
 * Holds one snapshot of current conditions both as a Room row and as a Parcelable. fromCurrentAPI
 * copies the network model into a new row tied to a weather id, and the parcel methods carry the
 * same eighteen values in a fixed order. writeToParcel and createFromParcel must list fields in
 * the same order with the same types, or values land in the wrong fields or the casts throw.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elrino.weatherapero.network.model.Current
import com.elrino.weatherapero.network.model.Rain
import com.elrino.weatherapero.network.model.Snow

/**
 * The current conditions of one weather row. Rain and snow are embedded and give the columns
 * rain1h and snow1h.
 */
@Entity(tableName = "current")
data class CurrentEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int?,
    @ColumnInfo(name = "weather_id")
    var weatherId: Int?,
    @ColumnInfo(name = "dt")
    val dt: Int?,
    @ColumnInfo(name = "sunrise")
    val sunrise: Int?,
    @ColumnInfo(name = "sunset")
    val sunset: Int?,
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
    @ColumnInfo(name = "wind_gust")
    val windGust: Double?,
    @ColumnInfo(name = "wind_deg")
    val windDeg: Int?,
    @Embedded
    val rain: Rain?,
    @Embedded
    val snow: Snow?
) : Parcelable {
    /**
     * writeValue tags each value with its type and accepts null, so every nullable field
     * round-trips, including null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(weatherId)
        parcel.writeValue(dt)
        parcel.writeValue(sunrise)
        parcel.writeValue(sunset)
        parcel.writeValue(temp)
        parcel.writeValue(feelsLike)
        parcel.writeValue(pressure)
        parcel.writeValue(humidity)
        parcel.writeValue(dewPoint)
        parcel.writeValue(uvi)
        parcel.writeValue(clouds)
        parcel.writeValue(visibility)
        parcel.writeValue(windSpeed)
        parcel.writeValue(windGust)
        parcel.writeValue(windDeg)
        // Only the single value inside each embedded object is written. A null rain or snow writes
        // null and reads back as null, and Rain(2.5) writes 2.5 and is rebuilt as Rain(2.5).
        parcel.writeValue(rain?.rain1h)
        parcel.writeValue(snow?.snow1h)
    }

    /**
     * No file descriptors are written, so the flags are zero.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up a static field named CREATOR to rebuild the object; naming the companion
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<CurrentEntity> {
        private val loader = CurrentEntity::class.java.classLoader

        /**
         * Reads in write order; a cast throws ClassCastException if a value of another type sits
         * in that slot, for example an Int where a Double is expected.
         */
        override fun createFromParcel(parcel: Parcel): CurrentEntity = CurrentEntity(
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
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
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Int?,
            (parcel.readValue(loader) as Double?)?.let { Rain(it) },
            (parcel.readValue(loader) as Double?)?.let { Snow(it) }
        )

        /**
         * Used when Android reads an array of these; entries start null.
         */
        override fun newArray(size: Int): Array<CurrentEntity?> = arrayOfNulls(size)

        // id is left null so Room assigns a new one on insert.
        fun fromCurrentAPI(weatherId: Int?, current: Current) = CurrentEntity(
            null,
            weatherId,
            current.dt,
            current.sunrise,
            current.sunset,
            current.temp,
            current.feelsLike,
            current.pressure,
            current.humidity,
            current.dewPoint,
            current.uvi,
            current.clouds,
            current.visibility,
            current.windSpeed,
            current.windGust,
            current.windDeg,
            current.rain,
            current.snow
        )
    }
}
