/*
 * Rebuilds a Schedule.Hour from a Parcel by reading three ints, and allocates Hour arrays of a
 * requested size for Parcelable containers.
 */
package com.elrino.weatherapero.notification;

import android.os.Parcel;
import android.os.Parcelable;

public final class HourCreator implements Parcelable.Creator<Schedule.Hour> {
    @Override
    public final Schedule.Hour createFromParcel(Parcel parcel) {
        // The three reads must keep the order in which the ints were written to the parcel.
        return new Schedule.Hour(parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Schedule.Hour[] newArray(int i10) {
        return new Schedule.Hour[i10];
    }
}
