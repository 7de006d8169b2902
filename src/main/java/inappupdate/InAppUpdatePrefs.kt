package inappupdate

import android.content.SharedPreferences

/** Preferences of the in-app update prompt ("in_app_update_prefs"), set once at start. */
object InAppUpdatePrefs {
    @JvmField
    var preferences: SharedPreferences? = null
}
