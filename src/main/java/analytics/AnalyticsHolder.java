package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Holder of the app-wide analytics instance; null until the app sets it. */
public final class AnalyticsHolder {
    public static FirebaseAnalytics firebaseAnalytics;

    private AnalyticsHolder() {
    }
}
