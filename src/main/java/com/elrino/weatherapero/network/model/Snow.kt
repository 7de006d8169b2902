/*
 * Holds the snow amount under the JSON key 1h, which may be absent, and parcels it as a 0 flag for
 * null or a 1 flag followed by the double.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Snow(
	@Json(name = "1h")
	val snow1h: Double?,
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (snow1h == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(snow1h)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Snow> {
			// Reading the flag first keeps null distinct from a zero amount.
			override fun createFromParcel(parcel: Parcel) = Snow(
				snow1h = if (parcel.readInt() == 0) null else parcel.readDouble()
			)

			override fun newArray(size: Int): Array<Snow?> = arrayOfNulls(size)
		}
	}
}
