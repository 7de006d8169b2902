@file:JvmName("ArraysToListKt")

package tracking

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics instance, set by the Application. */
@JvmField
var firebaseAnalytics: FirebaseAnalytics? = null
