/*
 * Holds one snapshot of current weather conditions, decoded from JSON by Moshi through the @Json
 * key names and passed between Android components as a Parcelable. writeToParcel writes every
 * property in declaration order, and the nested Creator reads the same sequence back to rebuild an
 * equal instance. Weather items, rain and snow are written and read by their own writeToParcel and
 * CREATOR. Adding, removing or reordering a property means changing both sides together, or every
 * later value is read from the wrong position.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every scalar defaults to null, so a missing JSON key leaves it unset; weather, rain and snow
 * have no default and must always be passed, even as null.
 */
@JsonClass(generateAdapter = false)
data class Current(
    @Json(name = "dt") val dt: Int? = null,
    @Json(name = "sunrise") val sunrise: Int? = null,
    @Json(name = "sunset") val sunset: Int? = null,
    @Json(name = "temp") val temp: Double? = null,
    @Json(name = "feels_like") val feelsLike: Double? = null,
    @Json(name = "pressure") val pressure: Int? = null,
    @Json(name = "humidity") val humidity: Int? = null,
    @Json(name = "dew_point") val dewPoint: Double? = null,
    @Json(name = "uvi") val uvi: Double? = null,
    @Json(name = "clouds") val clouds: Int? = null,
    @Json(name = "visibility") val visibility: Int? = null,
    @Json(name = "wind_speed") val windSpeed: Double? = null,
    @Json(name = "wind_gust") val windGust: Double? = null,
    @Json(name = "wind_deg") val windDeg: Int? = null,
    @Json(name = "weather") val weather: List<WeatherItem?>?,
    @Json(name = "rain") val rain: Rain?,
    @Json(name = "snow") val snow: Snow?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each field is a flag int (0 for null, 1 for present) followed by the value only when
        // present: dt = 42 writes 1 then 42, while null writes just 0, so a real zero is never
        // mistaken for a missing value.
        if (dt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dt)
        }
        if (sunrise == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sunrise)
        }
        if (sunset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sunset)
        }
        // Doubles use writeDouble, so the reader must call readDouble for these same fields.
        if (temp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(temp)
        }
        if (feelsLike == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(feelsLike)
        }
        if (pressure == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pressure)
        }
        if (humidity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(humidity)
        }
        if (dewPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(dewPoint)
        }
        if (uvi == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(uvi)
        }
        if (clouds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(clouds)
        }
        if (visibility == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(visibility)
        }
        if (windSpeed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(windSpeed)
        }
        if (windGust == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(windGust)
        }
        if (windDeg == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(windDeg)
        }
        // The list is written as a flag, then its size, then a flag per element; [item, null]
        // writes 1, 2, 1, the item's fields, then 0.
        if (weather == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(weather.size)
            for (item in weather) {
                if (item == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
            }
        }
        // Rain and snow use the same flag-then-body pattern, with their own classes writing the
        // body.
        if (rain == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rain.writeToParcel(out, flags)
        }
        if (snow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            snow.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Current> {
        override fun createFromParcel(parcel: Parcel): Current {
            // Named arguments are evaluated in the order written, so each flag is read just before
            // its value; reordering these lines would shift every later read.
            return Current(
                dt = if (parcel.readInt() == 0) null else parcel.readInt(),
                sunrise = if (parcel.readInt() == 0) null else parcel.readInt(),
                sunset = if (parcel.readInt() == 0) null else parcel.readInt(),
                temp = if (parcel.readInt() == 0) null else parcel.readDouble(),
                feelsLike = if (parcel.readInt() == 0) null else parcel.readDouble(),
                pressure = if (parcel.readInt() == 0) null else parcel.readInt(),
                humidity = if (parcel.readInt() == 0) null else parcel.readInt(),
                dewPoint = if (parcel.readInt() == 0) null else parcel.readDouble(),
                uvi = if (parcel.readInt() == 0) null else parcel.readDouble(),
                clouds = if (parcel.readInt() == 0) null else parcel.readInt(),
                visibility = if (parcel.readInt() == 0) null else parcel.readInt(),
                windSpeed = if (parcel.readInt() == 0) null else parcel.readDouble(),
                windGust = if (parcel.readInt() == 0) null else parcel.readDouble(),
                windDeg = if (parcel.readInt() == 0) null else parcel.readInt(),
                weather = if (parcel.readInt() == 0) null else {
                    // The size was written before the elements, so it is read first and also sets
                    // the list's initial capacity.
                    val size = parcel.readInt()
                    ArrayList<WeatherItem?>(size).apply {
                        repeat(size) {
                            // Null elements stay as null entries, so the list's length and
                            // positions survive the round trip.
                            add(if (parcel.readInt() == 0) null else WeatherItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                rain = if (parcel.readInt() == 0) null else Rain.CREATOR.createFromParcel(parcel),
                snow = if (parcel.readInt() == 0) null else Snow.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<Current?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Current> = Creator()
    }
}
