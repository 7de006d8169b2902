/*
 * Hides the navigation bar on a window, using the insets controller on Android 11 and up and
 * legacy visibility flags below.
 */
package screen

import android.os.Build
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides the navigation bar as BaseActivity.hideNavigationBar does: a swipe shows it for a moment.
 */
object WindowHelper {
    @JvmStatic
    fun configure(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Only the navigation bar is hidden; the status bar is left as it is.
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = 4098
        }
    }
}
