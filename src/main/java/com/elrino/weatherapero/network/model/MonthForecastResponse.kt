/*
 * Holds a month forecast reply, with its code, city, population, timezone, message, daily entries
 * and count, and lets it travel in a Parcel. writeToParcel writes the fields in declaration order
 * and CREATOR reads them back in that same order, so adding or moving a field means changing both.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class MonthForecastResponse(
	@Json(name = "cod")
	val cod: Int? = null,
	@Json(name = "city")
	val city: City?,
	@Json(name = "population")
	val population: Int? = null,
	@Json(name = "timezone")
	val timezone: String? = null,
	@Json(name = "message")
	val message: String? = null,
	@Json(name = "list")
	val daily: List<Daily?>?,
	@Json(name = "cnt")
	val cnt: Int? = null,
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (cod == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(cod)
		}
		// The city is written by City's own writeToParcel after the flag, so City.CREATOR must
		// read back exactly what that writes.
		if (city == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			city.writeToParcel(parcel, flags)
		}
		if (population == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(population)
		}
		// writeString accepts null and readString returns it, so these two strings need no
		// presence flag.
		parcel.writeString(timezone)
		parcel.writeString(message)
		// The list goes as a flag, its size, then a flag per element; for example [d, null] writes
		// 1, 2, 1, d's fields, 0.
		if (daily == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(daily.size)
			daily.forEach { obj ->
				if (obj == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					obj.writeToParcel(parcel, flags)
				}
			}}
		if (cnt == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(cnt)
		}
	}

	companion object {
		@JvmField
        val CREATOR = object : Parcelable.Creator<MonthForecastResponse> {
			override fun createFromParcel(parcel: Parcel) = MonthForecastResponse(
				cod = if (parcel.readInt() == 0) null else parcel.readInt(),
				city = if (parcel.readInt() == 0) null else City.CREATOR.createFromParcel(parcel),
				population = if (parcel.readInt() == 0) null else parcel.readInt(),
				timezone = parcel.readString(),
				message = parcel.readString(),
				daily = if (parcel.readInt() == 0) null else arrayListOf<Daily?>().apply {
					repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else Daily.CREATOR.createFromParcel(parcel)) }
				},
				cnt = if (parcel.readInt() == 0) null else parcel.readInt()
			)

			override fun newArray(size: Int): Array<MonthForecastResponse?> = arrayOfNulls(size)
		}
	}
}
