/*
 * Holds one decoded weather response and lets it travel inside an Android Parcel. The Json
 * annotations map the JSON keys to the properties. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order, so any change to one
 * side must be made to the other. The nested Current, Minutely, Hourly, Daily and Alert values are
 * written by their own writeToParcel and read back by their own CREATOR.
 */
package com.elrino.weatherapero.network.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, Moshi code generation makes no adapter for this class, so
 * these Json names apply only through whatever adapter the Moshi instance is built with.
 */
@JsonClass(generateAdapter = false)
data class CurrentAndForecastResponse(
    @Json(name = "lat")
    var lat: Double? = null,

    @Json(name = "lon")
    var lon: Double? = null,

    @Json(name = "timezone")
    var timezone: String? = null,

    @Json(name = "timezone_offset")
    var timezoneOffset: Int? = null,

    @Json(name = "current")
    var current: Current?,

    @Json(name = "minutely")
    var minutely: List<Minutely?>?,

    @Json(name = "hourly")
    var hourly: List<Hourly?>?,

    @Json(name = "daily")
    var daily: List<Daily?>?,

    @Json(name = "alerts")
    var alerts: List<Alert?>?,
) : Parcelable {

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present);
    // lists additionally write their size before the elements.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            // A lat of 51.5 writes 1 and then 51.5, while a null lat writes only 0 and no double,
            // so the reader must skip readDouble after a 0.
            if (lat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lat!!)
            }
            if (lon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lon!!)
            }
            // There is no flag here because writeString accepts null itself and readString returns
            // it, keeping the read and write counts equal.
            writeString(timezone)
            if (timezoneOffset == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(timezoneOffset!!)
            }
            // The flags argument is passed on unchanged to the nested object. Creator only calls
            // Current.CREATOR after reading a 1.
            if (current == null) {
                writeInt(0)
            } else {
                writeInt(1)
                current!!.writeToParcel(this, flags)
            }
            // A list writes its flag, then its size, then a flag per element. For example, [a,
            // null] writes 1, 2, 1, a's fields, 0. A null list writes just 0, and an empty list
            // writes 1, 0.
            if ( minutely == null)
            {
                writeInt(0)
            } else {
                writeInt(1)
                this. writeInt(minutely!!. size)
                for (e in minutely!!) {
                    if (e == null )
                    {
                        writeInt(0)
                    } else
                    {
                        writeInt(1)
                        e.writeToParcel(this, flags)
                    }
                }
            }
            if ( hourly == null)
            {
                writeInt(0)
            } else {
                writeInt(1)
                this. writeInt(hourly!!. size)
                for (e in hourly!!) {
                    if (e == null )
                    {
                        writeInt(0)
                    } else
                    {
                        writeInt(1)
                        e.writeToParcel(this, flags)
                    }
                }
            }
            if ( daily == null)
            {
                writeInt(0)
            } else {
                writeInt(1)
                this. writeInt(daily!!. size)
                for (e in daily!!) {
                    if (e == null )
                    {
                        writeInt(0)
                    } else
                    {
                        writeInt(1)
                        e.writeToParcel(this, flags)
                    }
                }
            }
            if ( alerts == null)
            {
                writeInt(0)
            } else {
                writeInt(1)
                this. writeInt(alerts!!. size)
                for (e in alerts!!) {
                    if (e == null )
                    {
                        writeInt(0)
                    } else
                    {
                        writeInt(1)
                        e.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents
    (
    ) :
    Int { return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentAndForecastResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CurrentAndForecastResponse>
    {
        /**
         * Kotlin evaluates named arguments in the order they are written, so the order of these
         * arguments is the order of the reads and must match writeToParcel step by step.
         */
        override fun createFromParcel(parcel: Parcel)
                : CurrentAndForecastResponse
        {
            return CurrentAndForecastResponse(
                lat = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                lon = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                timezone = parcel.readString(),
                timezoneOffset = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                current = parcel.readInt().let { if (it == 0) null else Current.CREATOR.createFromParcel(parcel) },
                minutely = parcel.readInt().let {
                    // The size read here follows the list's flag and presizes the ArrayList. Each
                    // element then reads its own flag before deciding whether to call
                    // Minutely.CREATOR.
                    if (it == 0) null else parcel.readInt().let { size ->
                        ArrayList<Minutely?>(size).apply {
                            for (i in 0 until size) { this .add( if (parcel.readInt() == 0) null else Minutely.CREATOR.createFromParcel(parcel)) } } } },
                hourly = parcel.readInt().let {
                    if (it == 0) null else parcel.readInt().let { size ->
                        ArrayList<Hourly?>(size).apply {
                            for (i in 0 until size) { this .add( if (parcel.readInt() == 0) null else Hourly.CREATOR.createFromParcel(parcel)) } } } },
                daily = parcel.readInt().let {
                    if (it == 0) null else parcel.readInt().let { size ->
                        ArrayList<Daily?>(size).apply {
                            for (i in 0 until size) { this .add( if (parcel.readInt() == 0) null else Daily.CREATOR.createFromParcel(parcel)) } } } },
                alerts = parcel.readInt().let {
                    if (it == 0) null else parcel.readInt().let { size ->
                        ArrayList<Alert?>(size).apply {
                            for (i in 0 until size) { this .add( if (parcel.readInt() == 0) null else Alert.CREATOR.createFromParcel(parcel)) } } } },
            )
        }

        override fun newArray(size: Int)
                :
        Array
        < CurrentAndForecastResponse?
        >
        {
            // The array is filled with nulls; Parcel fills it in when reading arrays of this type.
            return arrayOfNulls(size)
        }
    }
}
