/*
 * Reacts to a click on a full-screen ad by first running the base callback and then logging the
 * analytics event "open_resume_click".
 */
package app.ads.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;

public final class OpenAdClickCallback extends FullScreenContentCallback {
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // Logging is skipped when no analytics instance has been stored in the holder yet.
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent(firebaseAnalytics, "open_resume_click");
        }
    }
}
