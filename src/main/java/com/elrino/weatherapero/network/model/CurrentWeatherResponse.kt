/*
 * Carries a current-weather JSON payload as Moshi-mapped nullable fields and lets it travel
 * between Android components as a Parcelable. Encoding and decoding are hand-written and must stay
 * in lockstep. writeToParcel emits the fields in declaration order. The Parcel constructor reads
 * them back in that same order. Nested objects delegate to their own writeToParcel and CREATOR, so
 * each nested type must keep the same read and write symmetry.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = false)
data class CurrentWeatherResponse(

	@Json(name = "visibility")
	val visibility: Int? = null,

	@Json(name = "timezone")
	val timezone: Int? = null,

	@Json(name = "main")
	val main: Main? = null,

	@Json(name = "clouds")
	val clouds: Clouds? = null,

	@Json(name = "sys")
	val sys: Sys? = null,

	@Json(name = "dt")
	val dt: Int? = null,

	@Json(name = "coord")
	val coord: Coord? = null,

	@Json(name = "weather")
	val weather: List<WeatherItem?>? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "cod")
	val cod: Int? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "base")
	val base: String? = null,

	@Json(name = "wind")
	val wind: Wind? = null
) : Parcelable {
	// Every nullable value is preceded by a 0/1 presence flag
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else Main.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Clouds.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Sys.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else Coord.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else {
			// The list is stored as its size followed by one flagged entry per element, so null
			// elements survive. For example, [item, null] writes 1, 2, 1, item, 0.
			val size = parcel.readInt()
			val list = ArrayList<WeatherItem?>(size)
			var i = 0
			while (i != size) {
				list.add(if (parcel.readInt() == 0) null else WeatherItem.CREATOR.createFromParcel(parcel))
				i++
			}
			list
		},
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else Wind.CREATOR.createFromParcel(parcel)
	) {
	}

	/**
	 * The order here must match the constructor's reads exactly. Reordering or adding a field on
	 * only one side shifts every later read.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (visibility == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(visibility)
		}
		if (timezone == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(timezone)
		}
		if (main == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			main.writeToParcel(parcel, flags)
		}
		if (clouds == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			clouds.writeToParcel(parcel, flags)
		}
		if (sys == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			sys.writeToParcel(parcel, flags)
		}
		if (dt == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(dt)
		}
		if (coord == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			coord.writeToParcel(parcel, flags)
		}
		if (weather == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(weather.size)
			for (item in weather) {
				if (item == null) {
					parcel.writeInt(0)
					continue
				}
				parcel.writeInt(1)
				item.writeToParcel(parcel, flags)
			}
		}
		// Parcel.writeString accepts null and readString returns it, so name and base need no
		// separate presence flag.
		parcel.writeString(name)
		if (cod == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(cod)
		}
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(base)
		if (wind == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			wind.writeToParcel(parcel, flags)
		}
	}

	/**
	 * Returning 0 declares that no file descriptors are written into the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android locates the creator through a static field named CREATOR, which naming the companion
	 * object CREATOR provides.
	 */
	companion object CREATOR : Parcelable.Creator<CurrentWeatherResponse> {
		override fun createFromParcel(parcel: Parcel): CurrentWeatherResponse {
			return CurrentWeatherResponse(parcel)
		}

		override fun newArray(size: Int): Array<CurrentWeatherResponse?> {
			return arrayOfNulls(size)
		}
	}

}
