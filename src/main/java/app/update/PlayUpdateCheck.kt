/*
 * Checks Google Play for an app update and keeps the update manager in a shared static field, so
 * completeUpdate and other callers reuse the manager that the latest check created; before any
 * check it is null and completeUpdate does nothing.
 */
package app.update

import android.app.Activity
import app.dialog.AdConfig
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** Play in-app update: the Play update manager and the download wait dialog. */
object PlayUpdateCheck {
    @JvmField
    var updateManager: AppUpdateManager? = null

    @JvmField
    var downloadDialog: AdConfig? = null

    /** Asks Play whether an update is available. */
    @JvmStatic
    fun checkForUpdate(activity: Activity, callback: AppUpdateCallback) {
        val manager = AppUpdateManagerFactory.create(activity)
        // Stored before the query finishes, so the same manager can later start the update flow or
        // install the download.
        updateManager = manager
        manager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The flag tells the callback whether Play allows an immediate update for the
                    // available version.
                    callback.onUpdateAvailable(info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                } else {
                    callback.onNoUpdateAvailable()
                }
            }
            .addOnFailureListener { callback.onUpdateError(it.message ?: "") }
    }

    /** Installs a downloaded update. */
    @JvmStatic
    fun completeUpdate() {
        updateManager?.completeUpdate()
    }
}
