/*
 * Models one day of a daily forecast decoded from JSON and moves it through a Parcel.
 * writeToParcel and createFromParcel walk the same twenty fields in declaration order. Scalars go
 * as tagged values, temp and feelsLike as nested Parcelables, and weather as a typed list rebuilt
 * with WeatherItem.CREATOR.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One forecast day. pop, rain, snow and weather are var: the 16-day values are copied onto the
 * climate days.
 */
@JsonClass(generateAdapter = false)
data class Daily(
    @Json(name = "dt") val dt: Int? = null,
    @Json(name = "sunrise") val sunrise: Int? = null,
    @Json(name = "sunset") val sunset: Int? = null,
    @Json(name = "moonrise") val moonrise: Int? = null,
    @Json(name = "moonset") val moonset: Int? = null,
    @Json(name = "moon_phase") val moonPhase: Double? = null,
    @Json(name = "temp") val temp: Temp? = null,
    @Json(name = "feels_like") val feelsLike: FeelLike? = null,
    @Json(name = "pressure") val pressure: Int? = null,
    @Json(name = "humidity") val humidity: Int? = null,
    @Json(name = "dew_point") val dewPoint: Double? = null,
    @Json(name = "wind_speed") val windSpeed: Double? = null,
    @Json(name = "wind_gust") val windGust: Double? = null,
    @Json(name = "wind_deg") val windDeg: Int? = null,
    @Json(name = "clouds") val clouds: Int? = null,
    @Json(name = "uvi") val uvi: Double? = null,
    @Json(name = "pop") var pop: Double? = null,
    @Json(name = "rain") var rain: Double? = null,
    @Json(name = "snow") var snow: Double? = null,
    @Json(name = "weather") var weather: List<WeatherItem?>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(dt)
        parcel.writeValue(sunrise)
        parcel.writeValue(sunset)
        parcel.writeValue(moonrise)
        parcel.writeValue(moonset)
        parcel.writeValue(moonPhase)
        // writeParcelable stores the class name with the object, so readParcelable can rebuild
        // Temp and FeelLike from the class loader; null is written and read back as null.
        parcel.writeParcelable(temp, flags)
        parcel.writeParcelable(feelsLike, flags)
        parcel.writeValue(pressure)
        parcel.writeValue(humidity)
        parcel.writeValue(dewPoint)
        parcel.writeValue(windSpeed)
        parcel.writeValue(windGust)
        parcel.writeValue(windDeg)
        parcel.writeValue(clouds)
        parcel.writeValue(uvi)
        parcel.writeValue(pop)
        parcel.writeValue(rain)
        parcel.writeValue(snow)
        // writeTypedList writes -1 for a null list and a marker for each null item, and
        // createTypedArrayList turns those back into a null list or null elements.
        parcel.writeTypedList(weather)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Daily> {
        /**
         * Looked up once and reused for all the reads below; it is Daily's own loader, also used
         * to resolve the nested classes.
         */
        private val loader = Daily::class.java.classLoader

        /**
         * Arguments follow the write order exactly; adding a field to only one side shifts every
         * later read onto the wrong value.
         */
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): Daily = Daily(
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Double?,
            parcel.readParcelable(loader),
            parcel.readParcelable(loader),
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
            parcel.readValue(loader) as Double?,
            parcel.createTypedArrayList(WeatherItem.CREATOR)
        )

        /**
         * arrayOfNulls gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Daily?> = arrayOfNulls(size)
    }
}
