/*
 * Wraps the result of a place lookup so it can be parcelled; a 0 flag stands for a missing result,
 * and a 1 flag is followed by Result's own parcel data, which Result.CREATOR reads back.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class PlaceDetail (
	@Json(name = "result")
	val result: Result? = null,
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (result == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			result.writeToParcel(parcel, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PlaceDetail> {
			override fun createFromParcel(parcel: Parcel) = PlaceDetail(
				result = if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel)
			)

			override fun newArray(size: Int): Array<PlaceDetail?> = arrayOfNulls(size)
		}
	}
}
