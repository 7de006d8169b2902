/*
 * Maps each row of the countries table to a Room entity with one nullable column per country
 * attribute, and makes it Parcelable so a country can be passed through a Parcel. writeToParcel
 * and createFromParcel form one contract: fields are written and read back in the same fixed
 * order, strings directly and the nullable Double and Int fields behind an int marker. Any added,
 * removed or reordered property must change both methods at the same position, or every later
 * field is read from the wrong bytes.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate on an Int key, Room treats an id of 0 as unset on insert and assigns a new
 * one, so new rows should be built with id 0.
 */
@Entity(tableName = "countries")
data class CountryEntity (
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @ColumnInfo(name = "name")
    var name: String?,
    @ColumnInfo(name = "iso3")
    var iso3: String?,
    @ColumnInfo(name = "numeric_code")
    var numericCode: String?,
    @ColumnInfo(name = "iso2")
    var iso2: String?,
    @ColumnInfo(name = "phonecode")
    var phoneCode: String?,
    @ColumnInfo(name = "capital")
    var capital: String?,
    @ColumnInfo(name = "currency")
    var currency: String?,
    @ColumnInfo(name = "currency_name")
    var currencyName: String?,
    @ColumnInfo(name = "currency_symbol")
    var currencySymbol: String?,
    @ColumnInfo(name = "tld")
    var tld: String?,
    @ColumnInfo(name = "native")
    var nativeArg: String?,
    @ColumnInfo(name = "region")
    var region: String?,
    @ColumnInfo(name = "subregion")
    var subregion: String?,
    @ColumnInfo(name = "timezones")
    var timezones: String?,

    @ColumnInfo(name = "translations")
    var translations: String?,
    @ColumnInfo(name = "latitude")
    var latitude: Double?,
    @ColumnInfo(name = "longitude")
    var longitude: Double?,
    @ColumnInfo(name = "emoji")
    var emoji: String?,
    @ColumnInfo(name = "emojiU")
    var emojiU: String?,
    @ColumnInfo(name = "created_at")
    var createAt: String?,
    @ColumnInfo(name = "updated_at")
    var updateAt: String?,
    @ColumnInfo(name = "flag")
    var flag: Int?,
    @ColumnInfo(name = "wikiDataId")
    var wikiDataId: String?
) : Parcelable {

    // Each value here lines up with one constructor argument read in createFromParcel, so the
    // sequence of writes is the wire format.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(iso3)
        parcel.writeString(numericCode)
        parcel.writeString(iso2)
        parcel.writeString(phoneCode)
        parcel.writeString(capital)
        parcel.writeString(currency)
        parcel.writeString(currencyName)
        parcel.writeString(currencySymbol)
        parcel.writeString(tld)
        parcel.writeString(nativeArg)
        parcel.writeString(region)
        parcel.writeString(subregion)
        parcel.writeString(timezones)
        parcel.writeString(translations)
        // Nullable values are written as a presence marker (0/1) followed by the value
        val latitude = this.latitude
        // A null latitude writes only the 0 marker and no double, so the reader must check the
        // marker before calling readDouble; writing 1 then 51.5 restores 51.5.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        val longitude = this.longitude
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(emoji)
        parcel.writeString(emojiU)
        parcel.writeString(createAt)
        parcel.writeString(updateAt)
        // flag follows the same scheme with an int payload: null writes 0, while 3 writes 1
        // followed by 3.
        val flag = this.flag
        if (flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flag)
        }
        parcel.writeString(wikiDataId)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android locates the creator through a field named CREATOR, so this companion's name must
    // stay as it is.
    companion object CREATOR : Parcelable.Creator<CountryEntity> {
        /**
         * Arguments are read positionally in constructor order, each read consuming exactly what
         * the matching write in writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel): CountryEntity {
            return CountryEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                 if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                 if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the Parcelable framework fills in itself.
         */
        override fun newArray(size: Int): Array<CountryEntity?> {
            return arrayOfNulls(size)
        }
    }

}
