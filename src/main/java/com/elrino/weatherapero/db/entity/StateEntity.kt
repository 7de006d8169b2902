/*
 * Maps a row of the Room table "states" and makes it Parcelable so that a state can be passed
 * between components. writeToParcel writes the thirteen fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that sequence. A change to either method, or
 * to the constructor's parameter order, must be made in both places, or later reads will fall out
 * of alignment with the bytes.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "states")
data class StateEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int,

    @ColumnInfo(name = "name")
    var name: String?,

    @ColumnInfo(name = "country_id")
    var countryId: Int?,

    @ColumnInfo(name = "country_code")
    var countryCode: String?,

    @ColumnInfo(name = "fips_code")
    var fipsCode: String?,

    @ColumnInfo(name = "iso2")
    var iso2: String?,

    @ColumnInfo(name = "type")
    var type: String?,

    @ColumnInfo(name = "latitude")
    var latitude: Double?,

    @ColumnInfo(name = "longitude")
    var longitude: Double?,

    @ColumnInfo(name = "created_at")
    var createAt: String?,

    @ColumnInfo(name = "updated_at")
    var updateAt: String?,

    @ColumnInfo(name = "flag")
    var flag: Int?,

    @ColumnInfo(name = "wikiDataId")
    var wikiDataId: String?

) : Parcelable {

    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a non-null Int, so it is written without a flag. With autoGenerate, Room treats an
        // id of 0 as unset and assigns a new key on insert.
        parcel.writeInt(id)
        // writeString accepts null and readString returns it, so nullable strings need no separate
        // presence flag.
        parcel.writeString(name)
        if (countryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryId!!)
        }
        parcel.writeString(countryCode)
        parcel.writeString(fipsCode)
        parcel.writeString(iso2)
        parcel.writeString(type)
        // latitude and longitude each get their own flag. A state with only latitude = 1.5 writes
        // 1, 1.5, 0 and then moves on to createAt.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        parcel.writeString(createAt)
        parcel.writeString(updateAt)
        // flag is written after the two date strings, so its presence flag must be read after both
        // readString calls.
        if (flag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flag!!)
        }
        parcel.writeString(wikiDataId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StateEntity> {
        /**
         * The reads mirror writeToParcel: int, string, flagged int, four strings, two flagged
         * doubles, two strings, flagged int, string.
         */
        override fun createFromParcel(parcel: Parcel): StateEntity = StateEntity(
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else
                parcel.readDouble(),
            if (parcel.readInt() == 0)
                null
            else
                parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt(),
            parcel.readString()
        )

        /**
         * Returns an all-null array of the given size.
         */
        override fun newArray(size: Int): Array<StateEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateEntity> = Creator()
    }
}
