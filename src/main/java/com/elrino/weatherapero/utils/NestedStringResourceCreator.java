/*
 * Rebuilds UiText.NestedStringResource from a Parcel by reading a resource id, then a count, then
 * that many parcelable UiText entries, in exactly that order.
 */
package com.elrino.weatherapero.utils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NestedStringResourceCreator implements Parcelable.Creator<UiText.NestedStringResource> {
    @Override // android.os.Parcelable.Creator
    public final UiText.NestedStringResource createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int resId = parcel.readInt();
        int count = parcel.readInt();
        // A negative count makes this allocation throw, while a count of zero gives an empty array
        // and no further reads.
        UiText[] texts = new UiText[count];
        for (int i = 0; i != count; i++) {
            texts[i] = parcel.readParcelable(UiText.NestedStringResource.class.getClassLoader());
        }
        return new UiText.NestedStringResource(resId, texts);
    }

    @Override // android.os.Parcelable.Creator
    public final UiText.NestedStringResource[] newArray(int i) {
        return new UiText.NestedStringResource[i];
    }
}
