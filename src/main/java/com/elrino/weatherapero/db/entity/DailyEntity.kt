/*
 * Holds one forecast day both as a Room row and as a Parcelable. fromDailyAPI copies the network
 * model into a new row under a weather id, and writeToParcel and createFromParcel carry twenty-one
 * values that must stay in the same order and types. Unlike the current and hourly rows, rain and
 * snow here are plain Double columns, while the embedded Temp and FeelLike travel as nested
 * Parcelables.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elrino.weatherapero.network.model.Daily
import com.elrino.weatherapero.network.model.FeelLike
import com.elrino.weatherapero.network.model.Temp

/**
 * One forecast day of a weather row. Temp and FeelLike are embedded (columns dayTemp..mornTemp and
 * dayFeelLike..mornFeelLike).
 */
@Entity(tableName = "daily")
data class DailyEntity(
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
    @ColumnInfo(name = "moonrise")
    val moonrise: Int?,
    @ColumnInfo(name = "moonset")
    val moonset: Int?,
    @ColumnInfo(name = "moon_phase")
    val moonPhase: Double?,
    @Embedded
    val temp: Temp?,
    @Embedded
    val feelsLike: FeelLike?,
    @ColumnInfo(name = "pressure")
    val pressure: Int?,
    @ColumnInfo(name = "humidity")
    val humidity: Int?,
    @ColumnInfo(name = "dew_point")
    val dewPoint: Double?,
    @ColumnInfo(name = "wind_speed")
    val windSpeed: Double?,
    @ColumnInfo(name = "wind_gust")
    val windGust: Double?,
    @ColumnInfo(name = "wind_deg")
    val windDeg: Int?,
    @ColumnInfo(name = "clouds")
    val clouds: Int?,
    @ColumnInfo(name = "uvi")
    val uvi: Double?,
    @ColumnInfo(name = "pop")
    val pop: Double?,
    @ColumnInfo(name = "rain")
    val rain: Double?,
    @ColumnInfo(name = "snow")
    val snow: Double?
) : Parcelable {
    /**
     * flags is passed on to the nested parcelables so they see the same write context.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Boxed values go through writeValue, which keeps nulls.
        parcel.writeValue(id)
        parcel.writeValue(weatherId)
        parcel.writeValue(dt)
        parcel.writeValue(sunrise)
        parcel.writeValue(sunset)
        parcel.writeValue(moonrise)
        parcel.writeValue(moonset)
        parcel.writeValue(moonPhase)
        // writeParcelable writes a null marker for null and otherwise the object's class name
        // followed by its own parcel data; readParcelable in the creator reverses this.
        parcel.writeParcelable(temp, flags)
        parcel.writeParcelable(feelsLike, flags)
        parcel.writeValue(pressure)
        parcel.writeValue(humidity)
        parcel.writeValue(dewPoint)
        // Wind order here is speed, gust, degree. The hourly row writes degree before gust, so
        // each class must read in its own order.
        parcel.writeValue(windSpeed)
        parcel.writeValue(windGust)
        parcel.writeValue(windDeg)
        parcel.writeValue(clouds)
        parcel.writeValue(uvi)
        parcel.writeValue(pop)
        parcel.writeValue(rain)
        parcel.writeValue(snow)
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the static field Android looks up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<DailyEntity> {
        private val loader = DailyEntity::class.java.classLoader

        /**
         * The loader-only readParcelable overload is deprecated from API 33, and the annotation
         * silences that warning. Reading order and types mirror writeToParcel exactly, and a Temp
         * or FeelLike that was null comes back null.
         */
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): DailyEntity = DailyEntity(
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Double?,
            parcel.readParcelable(Temp::class.java.classLoader),
            parcel.readParcelable(FeelLike::class.java.classLoader),
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?
        )

        /**
         * Used when Android reads an array of these; entries start null.
         */
        override fun newArray(size: Int): Array<DailyEntity?> = arrayOfNulls(size)

        // id is left null so Room assigns a new one on insert.
        fun fromDailyAPI(weatherId: Int?, daily: Daily) = DailyEntity(
            null,
            weatherId,
            daily.dt,
            daily.sunrise,
            daily.sunset,
            daily.moonrise,
            daily.moonset,
            daily.moonPhase,
            daily.temp,
            daily.feelsLike,
            daily.pressure,
            daily.humidity,
            daily.dewPoint,
            daily.windSpeed,
            daily.windGust,
            daily.windDeg,
            daily.clouds,
            daily.uvi,
            daily.pop,
            daily.rain,
            daily.snow
        )
    }
}
