package kotlin.jvm.internal

import android.app.Activity
import app.dialog.AdConfig
import app.update.AppUpdateCallback
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** Play in-app update: d = the Play update manager, e_3 = the download wait dialog. */
object n_2 {
    @JvmField
    var d: AppUpdateManager? = null

    @JvmField
    var e_3: AdConfig? = null

    /** Asks Play whether an update is available. */
    @JvmStatic
    fun a(activity: Activity, callback: AppUpdateCallback) {
        val manager = AppUpdateManagerFactory.create(activity)
        d = manager
        manager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    callback.onUpdateAvailable(info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                } else {
                    callback.onNoUpdateAvailable()
                }
            }
            .addOnFailureListener { callback.onUpdateError(it.message ?: "") }
    }

    /** Installs a downloaded update. */
    @JvmStatic
    fun b() {
        d?.completeUpdate()
    }
}
