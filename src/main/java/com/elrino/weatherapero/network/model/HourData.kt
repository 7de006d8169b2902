/*
 * Holds one forecast time step that Moshi fills from JSON, with each property mapped to the key in
 * its @Json name, and lets it travel between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel form a matched pair: they must handle the same fields in the same
 * order, using the same 0/1 presence flags. Nested objects write and read themselves through their
 * own writeToParcel and CREATOR. Changing, adding or reordering a property means updating both
 * sides, or later reads will land on the wrong bytes.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class HourData(

	@Json(name = "dt")
	val dt: Int? = null,

	@Json(name = "main")
	val main: MainHour? = null,

	@Json(name = "weather")
	val weather: List<WeatherItem?>?,

	@Json(name = "clouds")
	val clouds: Clouds? = null,

	@Json(name = "wind")
	val wind: WindHour? = null,

	@Json(name = "visibility")
	val visibility: Int? = null,

	@Json(name = "pop")
	var pop: Double? = null,

	@Json(name = "rain")
	val rain: Rain? = null,

	@Json(name = "sys")
	val sys: Sys? = null,

	@Json(name = "dt_txt")
	val dtTxt: String?
) : Parcelable {

	// Each nullable value is preceded by a 0/1 presence flag
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (dt == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(dt)
		}
		if (main == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			main.writeToParcel(out, flags)
		}

		// Layout is a list flag, then the size, then a flag per element because elements may be
		// null; for example [item, null] writes 1, 2, 1, item data, 0.
		if (weather == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(weather.size)
			for (each in weather) {
				if (each == null) {
					out.writeInt(0)
				} else {
					out.writeInt(1)
					each.writeToParcel(out, flags)
				}
			}
		}

		if (clouds == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			clouds.writeToParcel(out, flags)
		}
		if (wind == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			wind.writeToParcel(out, flags)
		}
		if (visibility == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(visibility)
		}
		// pop is a var, so it is copied to a local to allow the smart cast to Double before
		// writeDouble.
		val pop = this.pop
		if (pop == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeDouble(pop)
		}
		if (rain == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			rain.writeToParcel(out, flags)
		}
		if (sys == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			sys.writeToParcel(out, flags)
		}
		// No presence flag here, because Parcel.writeString stores null itself and readString
		// returns it as null.
		out.writeString(dtTxt)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<HourData> {
		override fun createFromParcel(parcel: Parcel): HourData {

		// Each read mirrors writeToParcel in order; a 0 flag means no value follows, so the next
		// readInt already belongs to the next field.
		val dtInput = if(parcel.readInt() == 0) null else parcel.readInt()
		val mainInput = if(parcel.readInt() == 0) null else MainHour.CREATOR.createFromParcel(parcel)
		// The size is read only after a 1 flag, and then each element has its own flag, matching
		// the writer's nested layout.
		val weatherInput = if(parcel.readInt() == 0) null else ArrayList<WeatherItem?>().apply {
			val size = parcel.readInt()
			for (each in 0 until size) {
				this.add(if(parcel.readInt() == 0) null else WeatherItem.CREATOR.createFromParcel(parcel))
			}
		}

val cloudsInput = if(parcel.readInt() == 0) null else Clouds.CREATOR.createFromParcel(parcel)
		val windInput = if(parcel.readInt() == 0) null else WindHour.CREATOR.createFromParcel(parcel)
		val visibilityInput = if(parcel.readInt() == 0) null else parcel.readInt()
		val popInput = if(parcel.readInt() == 0) null else parcel.readDouble()
		val rainInput = if(parcel.readInt() == 0) null else Rain.CREATOR.createFromParcel(parcel)
		val sysInput = if(parcel.readInt() == 0) null else Sys.CREATOR.createFromParcel(parcel)
		val dtTxtInput = parcel.readString()
			return HourData(
				dtInput,
				mainInput,
				weatherInput,
				cloudsInput,
				windInput,
				visibilityInput,
				popInput,
				rainInput,
				sysInput,
				dtTxtInput
			)
		}

		override fun newArray(size: Int): Array<HourData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<HourData> = Creator()
	}
}
