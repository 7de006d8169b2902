/*
 * Rebuilds UiText.Dynamic values from a Parcel by reading one string, which must match the
 * writer's order. newArray returns a typed array of nulls of the given size.
 */
package com.elrino.weatherapero.utils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicCreator implements Parcelable.Creator<UiText.Dynamic> {
    @Override // android.os.Parcelable.Creator
    public final UiText.Dynamic createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new UiText.Dynamic(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final UiText.Dynamic[] newArray(int i) {
        return new UiText.Dynamic[i];
    }
}
