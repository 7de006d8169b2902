package ug

import android.os.Parcel

object ParcelWriter {
    /** Writes a presence flag followed by the value. */
    fun writeIntAndDouble(parcel: Parcel, flag: Int, value: Double) {
        parcel.writeInt(flag)
        parcel.writeDouble(value)
    }
}
