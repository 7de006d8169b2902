/*
 * Defines the Room row for the alert table, built from a network Alert and passed between Android
 * components as a Parcelable. fromAlertAPI copies an API alert with a null id, so Room assigns the
 * key on insert. The parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them, so the two must always change together.
 */
package com.elrino.weatherapero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elrino.weatherapero.network.model.Alert

@Entity(tableName = "alert")
data class AlertEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int?,
    @ColumnInfo(name = "weather_id")
    var weatherId: Int?,
    @ColumnInfo(name = "sender_name")
    val senderName: String?,
    @ColumnInfo(name = "event")
    val event: String?,
    @ColumnInfo(name = "start")
    val start: Int?,
    @ColumnInfo(name = "end")
    val end: Int?,
    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "tags")
    val tags: List<String>?
) : Parcelable {
    // Nullable numbers are stored as a presence flag (0 = null, 1 = present) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    companion object {
        // Copies every field of the API alert and attaches the given weatherId. The id stays null
        // so autoGenerate fills it when the row is inserted.
        fun fromAlertAPI(weatherId: Int?, alert: Alert): AlertEntity {
            return AlertEntity(
                id = null,
                weatherId = weatherId,
                senderName = alert.senderName,
                event = alert.event,
                start = alert.start,
                end = alert.end,
                description = alert.description,
                tags = alert.tags
            )
        }

        // @JvmField exposes CREATOR as a static field, which the Android Parcelable framework
        // looks up by that exact name.
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertEntity> {
            override fun createFromParcel(parcel: Parcel): AlertEntity {
                return AlertEntity(parcel)
            }

            override fun newArray(size: Int): Array<AlertEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The write order must match the constructor's read order field by field. For example, an
     * alert with start = 100 and a null end writes 1 and 100, then only 0. The reader sees flag 1
     * and reads 100, then sees flag 0 and yields null for end.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        id?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        weatherId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(senderName)
        writeString(event)
        start?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        end?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(description)
        // This pairs with createStringArrayList in the constructor, so a null tags list comes back
        // as null rather than empty.
        writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
