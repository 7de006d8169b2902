/*
 * Holds the Room row for a saved location and the ways to build one from network or search data. A
 * row can come from a city detail, a place prediction or a location response, and its id is left
 * null for Room to generate. The Parcelable methods write fields in a fixed order with presence
 * flags, and CREATOR must read them back in that same order.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.elrino.weatherapero.network.model.LocationResponse
import com.elrino.weatherapero.network.model.Predictions
import java.lang.Math.round as roundValue

/**
 * The unique index on the coordinate pair means a row whose longitude and latitude match an
 * existing row cannot be stored beside it. The builders that round to four decimals make close
 * readings of one place share a key.
 */
@Entity(
    tableName = "location", indices = [Index(
        value = ["longitude", "latitude"], unique = true
    )]
)
data class LocationEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Int? = null,
    @ColumnInfo(name = "city_id") var cityId: Int?,
    @ColumnInfo(name = "city_name") var cityName: String?,
    @ColumnInfo(name = "longitude") var longitude: Double?,
    @ColumnInfo(name = "latitude") var latitude: Double?,
    @ColumnInfo(name = "state_name") var stateName: String?,
    @ColumnInfo(name = "country_name") var countryName: String?,
    @ColumnInfo(name = "favorite") var favorite: Boolean? = false,
    @ColumnInfo(name = "insert_at") var insertAt: Long? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a flag: 0 for null, 1 for present
        if (id == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(id!!) }
        if (cityId == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(cityId!!) }
        parcel.writeString(cityName)
        if (longitude == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeDouble(longitude!!) }
        if (latitude == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeDouble(latitude!!) }
        parcel.writeString(stateName)
        parcel.writeString(countryName)
        // When favorite is present it takes two ints: the flag 1, then 1 for true or 0 for false.
        // So null, false and true parcel as 0, as 1 0 and as 1 1.
        if (favorite == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (favorite!!) 1 else 0)
        }
        // The let binds insertAt to a local, so the long is written without a null assertion.
        insertAt.let {
            if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeLong(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationEntity> = object : Parcelable.Creator<LocationEntity> {
            override fun createFromParcel(parcel: Parcel): LocationEntity {
                // Arguments are read by position in writeToParcel's order. Each flagged field
                // reads its flag int first and reads the value only when the flag is non-zero, so
                // changing either side alone misaligns every later field.
                return LocationEntity(
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readDouble(),
                    if (parcel.readInt()==0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt() != 0,
                    if (parcel.readInt()==0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<LocationEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Rounds coordinates to four decimals: for example, 12.345678 becomes round(123456.78) =
         * 123457, then 12.3457. A null city longitude or latitude throws. insertAt is in seconds.
         */
        fun fromCityDetail(cityDetail: CityDetail): LocationEntity = LocationEntity(
            cityId = cityDetail.city.id,
            cityName = cityDetail.city.name,
            longitude = roundValue(cityDetail.city.longitude!! * 10000) / 10000.0,
            latitude = roundValue(cityDetail.city.latitude!! * 10000) / 10000.0,
            stateName = cityDetail.state.name,
            countryName = cityDetail.country.name,
            favorite = false,
            insertAt = System.currentTimeMillis() / 1000
        )

        /**
         * Takes the city name from the first term, so an empty terms list throws. For the country
         * it falls back to main_text when secondary_text is null.
         */
        fun fromCityDetail(cityDetail: Predictions): LocationEntity = LocationEntity(
            cityId = null,
            cityName = cityDetail.terms[0].value,
            longitude = roundValue(cityDetail.lng * 10000) / 10000.0,
            latitude = roundValue(cityDetail.lat * 10000) / 10000.0,
            stateName = cityDetail.structured.main_text,
            countryName = cityDetail.structured.secondary_text
                ?: cityDetail.structured.main_text,
            favorite = false,
            insertAt = System.currentTimeMillis() / 1000
        )

        /**
         * Coordinates are stored as passed, without rounding, and insertAt stays null.
         */
        fun fromLocationResponse(
            lon: Double?,
            lat: Double?,
            locationResponse: LocationResponse
        ): LocationEntity {
            return LocationEntity(
                cityId = null,
                cityName = locationResponse.name,
                longitude = lon,
                latitude = lat,
                stateName = locationResponse.state,
                countryName = locationResponse.country,
                favorite = false,
                insertAt = null
            )
        }

    }

}
