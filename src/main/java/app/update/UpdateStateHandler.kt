/*
 * Listens to install state changes and keeps a single shared dialog in
 * PlayUpdateCheck.downloadDialog. Status 2 shows that dialog once, and any other status dismisses
 * and clears it. Status 11 also calls PlayUpdateCheck.completeUpdate.
 */
package app.update

import android.app.Activity
import android.util.Log
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import app.dialog.AdConfig

class UpdateStateHandler(val activity: Activity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        Log.i("AppUpdate", "startFlexibleUpdate:  ${state.installStatus()}")
        try {
            if (state.installStatus() == 2) {
                // Only one dialog is kept in PlayUpdateCheck.downloadDialog; repeated state 2 updates
                // leave the existing one showing instead of stacking another.
                if (PlayUpdateCheck.downloadDialog == null) {
                    PlayUpdateCheck.downloadDialog = AdConfig(activity, 2)
                    PlayUpdateCheck.downloadDialog?.show()
                }
            } else {
                PlayUpdateCheck.downloadDialog?.dismiss()
                PlayUpdateCheck.downloadDialog = null
            }
        } catch (e: Exception) {
            // A failure while showing or dismissing drops the stored reference, so the next status
            // 2 update builds a fresh dialog.
            Log.e("AppUpdate", "startFlexibleUpdate: downloading", e)
            PlayUpdateCheck.downloadDialog = null
        }

        // For status 11, the else branch above has already dismissed and cleared the dialog, so
        // this dismissal normally finds null.
        if (state.installStatus() == 11) {
            try {
                PlayUpdateCheck.downloadDialog?.dismiss()
                PlayUpdateCheck.downloadDialog = null
            } catch (e: Exception) {
                Log.e("AppUpdate", "startFlexibleUpdate: downloaded", e)
                PlayUpdateCheck.downloadDialog = null
            }
            // This call still runs if dismissing threw, because the catch only logs and clears the
            // reference.
            PlayUpdateCheck.completeUpdate()
        }
    }
}
