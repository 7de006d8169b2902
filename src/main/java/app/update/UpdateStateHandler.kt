package app.update

import android.app.Activity
import android.util.Log
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import kotlin.jvm.internal.n_2
import app.dialog.AdConfig

class UpdateStateHandler(val activity: Activity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        Log.i("AppUpdate", "startFlexibleUpdate:  ${state.installStatus()}")
        try {
            if (state.installStatus() == 2) {
                // Only one dialog is kept in n_2.e_3; repeated state 2 updates leave the existing
                // one showing instead of stacking another.
                if (n_2.e_3 == null) {
                    n_2.e_3 = AdConfig(activity, 2)
                    n_2.e_3?.show()
                }
            } else {
                n_2.e_3?.dismiss()
                n_2.e_3 = null
            }
        } catch (e: Exception) {
            Log.e("AppUpdate", "startFlexibleUpdate: downloading", e)
            // Cleared on failure so a later state 2 can create a fresh dialog.
            n_2.e_3 = null
        }

        if (state.installStatus() == 11) {
            try {
                n_2.e_3?.dismiss()
                n_2.e_3 = null
            } catch (e: Exception) {
                Log.e("AppUpdate", "startFlexibleUpdate: downloaded", e)
                n_2.e_3 = null
            }
            // Runs whether or not dismissing the dialog threw.
            n_2.b()
        }
    }
}
