package app.update

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import java.lang.ref.WeakReference

class AppUpdateManager {
    var activityReference: WeakReference<Activity>? = null
    var updateConfigKey = "off_pop_up_update"
    var updatePriority = 1
    var isUpdateAvailable = false
    var isChecking: Boolean = false
    var isFlexibleUpdate: Boolean = false
    var isUpdateInProgress: Boolean = false
    /** Whether ads may show around the update prompt; the splash turns it off. */
    var isShowAds = true
    /** Set when the app was opened from a widget action. */
    var isUpdateAds = false

    fun startUpdate(activity: Activity, onShowInAppUpdate: () -> kotlin.Unit) {
        Log.e("AppUpdateManager", "checkUpdateApp: $updateConfigKey ", )
        // Held weakly so the manager, which may sit in the static instance, does not keep the
        // activity alive.
        activityReference = WeakReference(activity)
        // isChecking stays true until one of the callbacks runs, or is cleared when no check
        // starts. The availability flag is reset so a result from an earlier check is not read.
        isChecking = true
        isUpdateAvailable = false

        // Any other key, including the default "off_pop_up_update", starts no check and clears
        // isChecking.
        when (updateConfigKey) {
            "force_update" -> {
                // get() is non-null here because the parameter still references the activity; !!
                // throws otherwise.
                PlayUpdateCheck.checkForUpdate(activityReference?.get()!!, object : AppUpdateCallback {
                    override fun onUpdateAvailable(isMandatory: Boolean) {
                        isChecking = false
                        isUpdateAvailable = true
                        // isMandatory is ignored, so both keys behave the same and the caller is
                        // only told that an update exists.
                        onShowInAppUpdate()
                    }

                    override fun onNoUpdateAvailable() {
                        isChecking = false
                        isUpdateAvailable = false
                    }

                    override fun onUpdateError(message: String) {
                        isChecking = false
                        isUpdateAvailable = false
                    }
                })
            }
            "optional_update" -> {
                PlayUpdateCheck.checkForUpdate(activityReference?.get()!!, object : AppUpdateCallback {
                    override fun onUpdateAvailable(isMandatory: Boolean) {
                        isChecking = false
                        isUpdateAvailable = true
                        onShowInAppUpdate()
                    }

                    override fun onNoUpdateAvailable() {
                        isChecking = false
                        isUpdateAvailable = false

                    }

                    override fun onUpdateError(message: String) {
                        isChecking = false
                        isUpdateAvailable = false
                    }
                })
            }
            else -> isChecking = false
        }
    }

    companion object {

        /**
         * The lint warning is suppressed because activityReference holds the activity only through a
         * WeakReference.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: AppUpdateManager? = null

        /** The shared manager, created on first use. */
        @JvmStatic
        fun getInstance(): AppUpdateManager = instance ?: AppUpdateManager().also { instance = it }
    }
}
