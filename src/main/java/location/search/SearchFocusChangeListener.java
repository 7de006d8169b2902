/*
 * Logs a location_search analytics event each time the search field gains focus.
 */
package location.search;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            // Nothing is logged while the shared FirebaseAnalytics instance is still null, and
            // losing focus never logs.
            if (firebaseAnalytics != null) {
                AnalyticsLogger.logEvent(firebaseAnalytics, "location_search");
            }
        }
    }
}
