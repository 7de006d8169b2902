/*
 * Describes one place suggestion, with its text, place id, reference, terms, structured formatting
 * and coordinates, and parcels every field in a fixed order that CREATOR reads back in the same
 * order.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
class Predictions(
	@Json(name = "description")
	val description: String,
	@Json(name = "place_id")
	val place_id: String,
	@Json(name = "reference")
	val reference: String,
	@Json(name = "terms")
	val terms: List<Terms>,
	@Json(name = "structured_formatting")
	val structured: Structured,
	var lat :Double =0.0,
	var lng : Double=0.0,
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(description)
		parcel.writeString(place_id)
		parcel.writeString(reference)
		// Terms go as a count then each entry, with no null flags.
		parcel.writeInt(terms.size)
		terms.forEach{ it.writeToParcel(parcel, flags) }
		structured.writeToParcel(parcel, flags)
		parcel.writeDouble(lat)
		parcel.writeDouble(lng)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Predictions> {
			override fun createFromParcel(parcel: Parcel) = Predictions(
				description = parcel.readString()!!,
				place_id = parcel.readString()!!,
				reference = parcel.readString()!!,
				terms = arrayListOf<Terms>().apply {
					repeat(parcel.readInt()) {
						add(Terms.CREATOR.createFromParcel(parcel))
					}
				},
				structured = Structured.CREATOR.createFromParcel(parcel),
				lat = parcel.readDouble(),
				lng = parcel.readDouble()
			)

			override fun newArray(size: Int): Array<Predictions?> = arrayOfNulls(size)
		}
	}
}
