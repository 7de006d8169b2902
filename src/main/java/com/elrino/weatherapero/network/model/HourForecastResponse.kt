/*
 * Represents the top-level hourly forecast reply: Moshi fills the city, the count and the list of
 * HourData. mapHourDataToHourly converts those entries into Hourly objects for the rest of the
 * app. Parcelable support follows the same flag-then-value layout as HourData. Each list entry is
 * delegated to HourData's own writeToParcel and CREATOR, so its byte layout depends on that class.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class HourForecastResponse(

	@Json(name = "cod")
	val cod: Int? = null,

	@Json(name = "city")
	val city: City?,

	@Json(name = "list")
	val list: List<HourData>?,

	@Json(name = "cnt")
	val cnt: Int? = null
) : Parcelable {

	/**
	 * Produces one Hourly per HourData in list order. dewPoint, uvi and snow are always null
	 * because the source has no such fields. A null list yields an empty list rather than null.
	 */
	fun mapHourDataToHourly(): MutableList<Hourly> {
		val hourlyList = mutableListOf<Hourly>()


		list?.forEach { hourData ->
			val hourly = Hourly(
				dt = hourData.dt,
				temp = hourData.main?.temp,
				feelsLike = hourData.main?.feelsLike,
				pressure = hourData.main?.pressure?.toInt(),
				humidity = hourData.main?.humidity,
				dewPoint = null,
				uvi = null,
				clouds = hourData.clouds?.all,
				visibility = hourData.visibility,
				windSpeed = hourData.wind?.speed,
				windDeg = hourData.wind?.deg?.toInt(),
				windGust = hourData.wind?.gust,
				pop = hourData.pop,
				rain = hourData.rain,
				snow = null,
				weather = hourData.weather
			)
			hourlyList.add(hourly)
		}
		return hourlyList
	}

	// Each nullable value is preceded by a 0/1 presence flag
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (cod == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(cod)
		}
		if (city == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			city.writeToParcel(out, flags)
		}

		if (list == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(list.size)
			// Unlike weather in HourData, elements here are non-null, so none gets its own flag;
			// three entries write 1, 3, then three HourData records.
			for (each in list) {
				each.writeToParcel(out, flags)
			}
		}

		if (cnt == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(cnt)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<HourForecastResponse> {
		override fun createFromParcel(parcel: Parcel): HourForecastResponse {

		val codInput = if(parcel.readInt() == 0) null else parcel.readInt()
		val cityInput = if(parcel.readInt() == 0) null else City.CREATOR.createFromParcel(parcel)
		// Reads exactly size records with no per-element flag, matching the writer; a layout
		// change in HourData shifts everything after it.
		val listInput = if(parcel.readInt() == 0) null else ArrayList<HourData>().apply {
			val size = parcel.readInt()
			for (each in 0 until size) {
				this.add(HourData.CREATOR.createFromParcel(parcel))
			}
		}

// cnt is read last because writeToParcel writes it last.
val cntInput = if(parcel.readInt() == 0) null else parcel.readInt()
			return HourForecastResponse(
				codInput,
				cityInput,
				listInput,
				cntInput
			)
		}

		override fun newArray(size: Int): Array<HourForecastResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<HourForecastResponse> = Creator()
	}
}
