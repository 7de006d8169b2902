/*
 * Wraps an optional geometry from a place detail reply so it can be parcelled; writeToParcel sends
 * a 0 flag for none, or a 1 flag and Geometry's own data, which createFromParcel reads back
 * through Geometry.CREATOR.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

class Result(
	@Json(name = "geometry")
	val geometry: Geometry? = null,
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (geometry == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			geometry.writeToParcel(parcel, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Result> {
			override fun createFromParcel(parcel: Parcel) = Result(
				geometry = if (parcel.readInt() == 0) null else Geometry.CREATOR.createFromParcel(parcel)
			)

			override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
		}
	}
}
