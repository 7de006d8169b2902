/*
 * Carries one per-minute forecast entry, an optional timestamp and precipitation value, between
 * components in a Parcel; writeToParcel and CREATOR must keep the same field order.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Minutely(
	@Json(name = "dt")
	val dt: Int? = null,
	@Json(name = "precipitation")
	val precipitation: Double? = null,
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A nullable field is sent as a flag, 0 for null or 1 then the value, so null survives the
		// round trip.
		if (dt == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(dt)
		}
		if (precipitation == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(precipitation)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Minutely> {
			override fun createFromParcel(parcel: Parcel) = Minutely(
				dt = if (parcel.readInt() == 0) null else parcel.readInt(),
				precipitation = if (parcel.readInt() == 0) null else parcel.readDouble()
			)

			override fun newArray(size: Int): Array<Minutely?> = arrayOfNulls(size)
		}
	}
}
