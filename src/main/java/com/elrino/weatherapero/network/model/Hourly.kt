/*
 * Hourly holds one hourly forecast entry, filled from JSON by Moshi and passed between Android
 * components as a Parcelable. Each @Json name maps a snake_case JSON key to a property. In the
 * parcel, every field is stored as an int presence flag (1 or 0), followed by the value only when
 * the flag is 1. writeToParcel and Creator.createFromParcel walk the fields in the same fixed
 * order, so adding, removing or reordering a field means changing both together.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi is told not to expect a generated adapter for this class, so the adapter must come from
 * elsewhere in the Moshi setup. rain, snow and weather have no defaults, unlike the other
 * properties.
 */
@JsonClass(generateAdapter = false)
data class Hourly(
    @Json(name = "dt")
    val dt: Int? = null,
    @Json(name = "temp")
    val temp: Double? = null,
    @Json(name = "feels_like")
    val feelsLike: Double? = null,
    @Json(name = "pressure")
    val pressure: Int? = null,
    @Json(name = "humidity")
    val humidity: Int? = null,
    @Json(name = "dew_point")
    val dewPoint: Double? = null,
    @Json(name = "uvi")
    val uvi: Double? = null,
    @Json(name = "clouds")
    val clouds: Int? = null,
    @Json(name = "visibility")
    val visibility: Int? = null,
    @Json(name = "wind_speed")
    val windSpeed: Double? = null,
    @Json(name = "wind_deg")
    val windDeg: Int? = null,
    @Json(name = "wind_gust")
    val windGust: Double? = null,
    @Json(name = "pop")
    val pop: Double? = null,
    @Json(name = "rain")
    val rain: Rain?,
    @Json(name = "snow")
    val snow: Snow?,
    @Json(name = "weather")
    val weather: List<WeatherItem?>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hourly> = Creator()
    }

    /**
     * Rebuilds an Hourly from the flag-then-value layout that writeToParcel produces.
     */
    class Creator : Parcelable.Creator<Hourly> {
        override fun createFromParcel(parcel: Parcel): Hourly {
            // Kotlin evaluates named arguments in the order they are written, so the reads below
            // consume the parcel in field order. For example, dt = null and temp = 21.5 are
            // written as 0, 1, 21.5. The reader sees 0 and leaves dt null without reading a value,
            // then sees 1 and reads 21.5.
            return Hourly(
                dt = if (parcel.readInt() == 0) null else parcel.readInt(),
                temp = if (parcel.readInt() == 0) null else parcel.readDouble(),
                feelsLike = if (parcel.readInt() == 0) null else parcel.readDouble(),
                pressure = if (parcel.readInt() == 0) null else parcel.readInt(),
                humidity = if (parcel.readInt() == 0) null else parcel.readInt(),
                dewPoint = if (parcel.readInt() == 0) null else parcel.readDouble(),
                uvi = if (parcel.readInt() == 0) null else parcel.readDouble(),
                clouds = if (parcel.readInt() == 0) null else parcel.readInt(),
                visibility = if (parcel.readInt() == 0) null else parcel.readInt(),
                windSpeed = if (parcel.readInt() == 0) null else parcel.readDouble(),
                windDeg = if (parcel.readInt() == 0) null else parcel.readInt(),
                windGust = if (parcel.readInt() == 0) null else parcel.readDouble(),
                pop = if (parcel.readInt() == 0) null else parcel.readDouble(),
                rain = if (parcel.readInt() == 0) null else Rain.CREATOR.createFromParcel(parcel),
                snow = if (parcel.readInt() == 0) null else Snow.CREATOR.createFromParcel(parcel),
                weather = if (parcel.readInt() == 0) null else List(parcel.readInt()) { _ -> if (parcel.readInt() == 0) null else WeatherItem.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Supplies a null-filled array of the requested size for when a parcel holds an array of
         * Hourly.
         */
        override fun newArray(size: Int): Array<Hourly?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly; a single missing or extra write shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The presence flag lets null survive the round trip, since Parcel has no nullable int
            // or double.
            if (dt != null) {
                writeInt(1)
                writeInt(dt)
            } else {
                writeInt(0)
            }
            if (temp != null) {
                writeInt(1)
                writeDouble(temp)
            } else {
                writeInt(0)
            }
            if (feelsLike != null) {
                writeInt(1)
                writeDouble(feelsLike)
            } else {
                writeInt(0)
            }
            if (pressure != null) {
                writeInt(1)
                writeInt(pressure)
            } else {
                writeInt(0)
            }
            if (humidity != null) {
                writeInt(1)
                writeInt(humidity)
            } else {
                writeInt(0)
            }
            if (dewPoint != null) {
                writeInt(1)
                writeDouble(dewPoint)
            } else {
                writeInt(0)
            }
            if (uvi != null) {
                writeInt(1)
                writeDouble(uvi)
            } else {
                writeInt(0)
            }
            if (clouds != null) {
                writeInt(1)
                writeInt(clouds)
            } else {
                writeInt(0)
            }
            if (visibility != null) {
                writeInt(1)
                writeInt(visibility)
            } else {
                writeInt(0)
            }
            if (windSpeed != null) {
                writeInt(1)
                writeDouble(windSpeed)
            } else {
                writeInt(0)
            }
            if (windDeg != null) {
                writeInt(1)
                writeInt(windDeg)
            } else {
                writeInt(0)
            }
            if (windGust != null) {
                writeInt(1)
                writeDouble(windGust)
            } else {
                writeInt(0)
            }
            if (pop != null) {
                writeInt(1)
                writeDouble(pop)
            } else {
                writeInt(0)
            }
            // The flag is written first, then the nested object writes its own fields, which
            // Rain.CREATOR must read back in the same layout.
            if (rain != null) {
                writeInt(1)
                rain.writeToParcel(parcel, flags)
            } else {
                writeInt(0)
            }
            if (snow != null) {
                writeInt(1)
                snow.writeToParcel(parcel, flags)
            } else {
                writeInt(0)
            }
            // A list is stored as flag, size, then a flag and item for each element. For example,
            // [item, null] becomes 1, 2, 1, <item>, 0.
            if (weather != null) {
                writeInt(1)
                writeInt(weather.size)
                weather.forEach {
                    // Null elements are kept in place, so the rebuilt list has the same size and
                    // null positions as the one written.
                    if (it != null) {
                        writeInt(1)
                        it.writeToParcel(parcel, flags)
                    } else {
                        writeInt(0)
                    }
                }
            } else {
                writeInt(0)
            }
        }
    }
}
