/*
 * Stores per-minute precipitation rows in the Room table "minutely" and lets them pass between
 * Android components as a Parcelable. fromMinutelyAPI builds a row from a network Minutely object
 * and the weatherId of its parent weather record. writeToParcel and Creator.createFromParcel must
 * handle the four fields in the same order: id, weatherId, dt, precipitation. Because dt and
 * precipitation carry only Moshi @Json and no @ColumnInfo, Room names their columns after the
 * fields.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elrino.weatherapero.network.model.Minutely
import com.squareup.moshi.Json

@Entity(tableName = "minutely")
data class MinutelyEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int?,

    @ColumnInfo(name = "weather_id")
    var weatherId: Int?,

    @Json(name = "dt")
    var dt: Int?,

    @Json(name = "precipitation")
    var precipitation: Double?
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = null and weatherId = 5 write the ints 0, 1, 5, and a null id takes
        // only one int slot.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (weatherId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weatherId!!)
        }
        if (dt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dt!!)
        }
        if (precipitation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // precipitation is the only field written as a double, so the reader must use
            // readDouble at this same position.
            parcel.writeDouble(precipitation!!)
        }
    }

    /**
     * Returns 0 because the row holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MinutelyEntity> {
        /**
         * Each argument first reads the presence flag and then, only when that flag is 1, reads
         * the value. Kotlin evaluates the arguments left to right, which keeps the reads in the
         * order the writes used.
         */
        override fun createFromParcel(parcel: Parcel): MinutelyEntity =
            MinutelyEntity(
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble()
            )

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MinutelyEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinutelyEntity> = Creator()

        /**
         * The id is left null so that Room's autoGenerate assigns it on insert. dt and
         * precipitation are copied from the API object as they are, including nulls.
         */
        fun fromMinutelyAPI(weatherId: Int?, minutely: Minutely) =
            MinutelyEntity(
                null,
                weatherId,
                minutely.dt,
                minutely.precipitation
            )
    }
}
