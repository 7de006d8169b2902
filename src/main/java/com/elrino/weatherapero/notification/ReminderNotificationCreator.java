/*
 * Recreates a NotificationType.ReminderNotification from a Parcel and allocates arrays of it; the
 * rebuilt object takes no data from the parcel.
 */
package com.elrino.weatherapero.notification;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReminderNotificationCreator implements Parcelable.Creator<NotificationType.ReminderNotification> {
    @Override
    public final NotificationType.ReminderNotification createFromParcel(Parcel parcel) {
        // One int is read and discarded so the parcel position moves past it, which keeps later
        // reads in step.
        parcel.readInt();
        return new NotificationType.ReminderNotification();
    }

    @Override
    public final NotificationType.ReminderNotification[] newArray(int i10) {
        return new NotificationType.ReminderNotification[i10];
    }
}
