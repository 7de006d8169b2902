/*
 * Rebuilds a Schedule.Day from a Parcel by reading three ints, and allocates Day arrays of a
 * requested size for Parcelable containers.
 */
package com.elrino.weatherapero.notification;

import android.os.Parcel;
import android.os.Parcelable;

public final class DayCreator implements Parcelable.Creator<Schedule.Day> {
    @Override
    public final Schedule.Day createFromParcel(Parcel parcel) {
        // The three reads must keep the order in which the ints were written to the parcel.
        return new Schedule.Day(parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Schedule.Day[] newArray(int i10) {
        return new Schedule.Day[i10];
    }
}
