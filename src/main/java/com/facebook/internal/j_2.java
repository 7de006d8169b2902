package com.facebook.internal;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics instance for screen events; null means nothing is logged. */
public final class j_2 {
    public static FirebaseAnalytics c;

    private j_2() {
    }
}
