package keyguard

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build

/**
 * Asks the system to dismiss the keyguard over [Activity]s shown on the lock screen.
 */
object KeyguardHelper {
    @JvmStatic
    fun dismiss(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestDismiss(activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager, activity)
        }
    }

    @JvmStatic
    fun requestDismiss(keyguardManager: KeyguardManager, activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguardManager.requestDismissKeyguard(activity, null)
        }
    }
}
