package updatelog

import com.google.firebase.analytics.FirebaseAnalytics

/** Analytics used to log update prompt events, set at start. */
object UpdateAnalytics {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null
}
