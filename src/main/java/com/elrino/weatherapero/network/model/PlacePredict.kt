/*
 * Holds the list of place predictions from an autocomplete reply and parcels it as a count
 * followed by each Predictions entry.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class PlacePredict(
	@Json(name = "predictions")
	val predictions: List<Predictions>,
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Elements are non-null, so no per-item flag is written; createFromParcel reads the count
		// and then exactly that many entries.
		parcel.writeInt(predictions.size)
		predictions.forEach{ it.writeToParcel(parcel, flags) }
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PlacePredict> {
			override fun createFromParcel(parcel: Parcel) = PlacePredict(
				predictions = arrayListOf<Predictions>().apply {
					repeat(parcel.readInt()) {
						add(Predictions.CREATOR.createFromParcel(parcel))
					}
				}
			)

			override fun newArray(size: Int): Array<PlacePredict?> = arrayOfNulls(size)
		}
	}
}
