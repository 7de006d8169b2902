/*
 * Carries one forecast entry that Moshi fills from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel writes every field in declaration order.
 * Creator.createFromParcel reads the fields back in exactly that order, so adding, removing or
 * reordering a field means changing both methods together. Nested Temp, FeelLike and WeatherItem
 * values are written inline by their own writeToParcel and rebuilt through their own CREATOR.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, Moshi's code generator makes no adapter for this class.
 */
@JsonClass(generateAdapter = false)
data class ItemMonthForecast(
    @Json(name = "dt")
    val dt: Int? = null,
    @Json(name = "sunrise")
    val sunrise: Int? = null,
    @Json(name = "sunset")
    val sunset: Int? = null,
    @Json(name = "temp")
    val temp: Temp?,
    @Json(name = "feels_like")
    val feelsLike: FeelLike?,
    @Json(name = "pressure")
    val pressure: Int? = null,
    @Json(name = "humidity")
    val humidity: Int? = null,
    @Json(name = "weather")
    val weather: List<WeatherItem?>?,
    @Json(name = "speed")
    val speed: Double? = null,
    @Json(name = "deg")
    val deg: Int? = null,
    @Json(name = "clouds")
    val clouds: Int? = null,
    @Json(name = "rain")
    val rain: Double? = null,
    @Json(name = "snow")
    val snow: Double? = null
) : Parcelable {

    // Every nullable value is preceded by a flag: 0 for null, 1 for present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of these blocks is the wire format; the reader relies on it position by
        // position.
        dt?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        sunrise?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        sunset?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // The nested object's fields follow its flag directly, so the reader must hand the parcel
        // to Temp.CREATOR at this exact point.
        temp?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        feelsLike?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        pressure?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        humidity?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // A list gets a flag, then its size, then a flag per element. For example, listOf(a, null)
        // writes 1, 2, 1, a's fields, 0.
        weather.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (v in it) {
                    if (v == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        v.writeToParcel(out, flags)
                    }
                }
            }
        }
        // Doubles use writeDouble, and the reader must use readDouble here too, or every later
        // value is read from the wrong position.
        speed?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        deg?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        clouds?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        rain?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        snow?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named arguments are evaluated in the order they are written, so each flag readInt is
     * consumed just before its value.
     */
    class Creator : Parcelable.Creator<ItemMonthForecast> {
        override fun createFromParcel(parcel: Parcel): ItemMonthForecast {
            return ItemMonthForecast(
                dt = if (parcel.readInt() == 0) null else parcel.readInt(),
                sunrise = if (parcel.readInt() == 0) null else parcel.readInt(),
                sunset = if (parcel.readInt() == 0) null else parcel.readInt(),
                temp = if (parcel.readInt() == 0) null else Temp.CREATOR.createFromParcel(parcel),
                feelsLike = if (parcel.readInt() == 0) null else FeelLike.CREATOR.createFromParcel(parcel),
                pressure = if (parcel.readInt() == 0) null else parcel.readInt(),
                humidity = if (parcel.readInt() == 0) null else parcel.readInt(),
                weather = if (parcel.readInt() == 0) null else {
                    // The size is read only after the list flag was 1, matching the writer's
                    // layout.
                    val size = parcel.readInt()
                    val list = ArrayList<WeatherItem?>(size)
                    for (i in 0 until size) {
                        list.add(if (parcel.readInt() == 0) null else WeatherItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                speed = if (parcel.readInt() == 0) null else parcel.readDouble(),
                deg = if (parcel.readInt() == 0) null else parcel.readInt(),
                clouds = if (parcel.readInt() == 0) null else parcel.readInt(),
                rain = if (parcel.readInt() == 0) null else parcel.readDouble(),
                snow = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ItemMonthForecast?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemMonthForecast> = Creator()
    }
}
