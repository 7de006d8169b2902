/*
 * Describes when a notification is scheduled as either an Hour or a Day variant, each holding
 * hour, minute and scheduleId. Both parcel these as three ints in that same order. Android
 * rebuilds each variant through its own CREATOR, either HourCreator or DayCreator, so each
 * creator's reads must match this order. Nothing in the written data itself marks which variant it
 * came from.
 */
package com.elrino.weatherapero.notification

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class Schedule : Parcelable {
    @StabilityInferred(parameters = 0)
    data class Hour(
        val hour: Int, val minute: Int, val scheduleId: Int) : Schedule() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order here is hour, minute, scheduleId; swapping writes would silently swap the restored
         * fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(hour)
            out.writeInt(minute)
            out.writeInt(scheduleId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Hour> = HourCreator()
        }
    }
    @StabilityInferred(parameters = 0)
    data class Day(val hour: Int, val minute: Int, val scheduleId: Int) : Schedule() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(hour)
            out.writeInt(minute)
            out.writeInt(scheduleId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Day> = DayCreator()
        }
    }
}
