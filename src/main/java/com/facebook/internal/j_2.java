package com.facebook.internal;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Holder of the app-wide analytics instance; null until the app sets it. */
public final class j_2 {
    public static FirebaseAnalytics c;

    private j_2() {
    }
}
