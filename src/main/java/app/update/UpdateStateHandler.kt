package app.update

import android.app.Activity
import android.util.Log
import com.google.android.play.core.install.zza
import kotlin.jvm.internal.n_2
import listener.UpdateStateListener
import ui.AdConfig

class UpdateStateHandler(val activity: Activity) : UpdateStateListener {
    override fun onStateUpdate(state: zza) {
        Log.i("AppUpdate", "startFlexibleUpdate:  ${state.a}")
        try {
            if (state.a == 2) {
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

        if (state.a == 11) {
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
