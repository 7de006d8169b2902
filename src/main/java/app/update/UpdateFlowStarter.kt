package app.update

import android.app.Activity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Home's update check on resume: when Play reports an update, its flow starts over [activity],
 * immediate when the config forces the update, flexible otherwise.
 */
class UpdateFlowStarter(private val activity: Activity, private val isForceUpdate: Boolean) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return
        val type = if (isForceUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        if (info.isUpdateTypeAllowed(type)) {
            PlayUpdateCheck.updateManager?.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(type), REQUEST_CODE_UPDATE)
        }
    }

    companion object {
        const val REQUEST_CODE_UPDATE = 1001
    }
}
