/*
 * Rebuilds UiText.StringResource from a Parcel by reading a resource id and then a string array,
 * in that order. newArray supplies a typed array of nulls.
 */
package com.elrino.weatherapero.utils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StringResourceCreator implements Parcelable.Creator<UiText.StringResource> {
    @Override // android.os.Parcelable.Creator
    public final UiText.StringResource createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new UiText.StringResource(parcel.readInt(), parcel.createStringArray());
    }

    @Override // android.os.Parcelable.Creator
    public final UiText.StringResource[] newArray(int i) {
        return new UiText.StringResource[i];
    }
}
