/*
 * Room row for the cities table, which is also the content table behind the cities_fts search
 * index, and is Parcelable. The companion object doubles as CREATOR and reads fields in the same
 * order writeToParcel writes them. The non-null id and every string are written directly, while
 * nullable numbers carry a presence flag.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cities")
data class CityEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int,

    @ColumnInfo(name = "name")
    var name: String?,

    @ColumnInfo(name = "state_id")
    var stateId: Int?,

    @ColumnInfo(name = "state_code")
    var stateCode: String?,

    @ColumnInfo(name = "country_id")
    var countryId: Int?,

    @ColumnInfo(name = "country_code")
    var countryCode: String?,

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
    var wikiDataId: String?,
) : Parcelable {

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Android
     * Parcelable framework requires.
     */
    companion object CREATOR : Parcelable.Creator<CityEntity> {
        // Nullable numbers are stored as a presence flag (0 = null, 1 = present) followed by the value
        override fun createFromParcel(parcel: Parcel): CityEntity {
            return CityEntity(
                id = parcel.readInt(),
                name = parcel.readString(),
                stateId = if (parcel.readInt() == 0) null else parcel.readInt(),
                stateCode = parcel.readString(),
                countryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                countryCode = parcel.readString(),
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                createAt = parcel.readString(),
                updateAt = parcel.readString(),
                flag = if (parcel.readInt() == 0) null else parcel.readInt(),
                wikiDataId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CityEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This order fixes the parcel layout. Reordering or adding a field here without changing
     * createFromParcel in step shifts every later read. For example, stateId = 5 writes 1 then 5,
     * while a null stateId writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The id has no presence flag because it is non-null, and createFromParcel reads it with a
        // plain readInt.
        writeInt(id)
        writeString(name)
        stateId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(stateCode)
        countryId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(countryCode)
        latitude?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
        longitude?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
        writeString(createAt)
        writeString(updateAt)
        flag?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(wikiDataId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
