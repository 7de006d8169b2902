/*
 * Defines a sealed, parcelable set of notification kinds. ReminderNotification carries no state
 * and writes a single int, 1. Rebuilding one is left to ReminderNotificationCreator, which CREATOR
 * exposes as the field Android looks up when unparcelling.
 */
package com.elrino.weatherapero.notification

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class NotificationType : Parcelable {
    @StabilityInferred(parameters = 0)
    class ReminderNotification : NotificationType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // no properties; only a marker value is written
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReminderNotification> = ReminderNotificationCreator()
        }
    }
}
