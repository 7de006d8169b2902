package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the app's named events and screen views to Firebase Analytics. */
object AnalyticsLogger {
    /** An event with no parameters. */
    @JvmStatic
    fun logEvent(analytics: FirebaseAnalytics, event: String) {
        analytics.logEvent(event, Bundle())
    }

    /** A screen view named by the screen's class. */
    @JvmStatic
    fun logScreen(analytics: FirebaseAnalytics, screenName: String) {
        analytics.logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }
}
