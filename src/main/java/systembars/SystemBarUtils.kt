package systembars

import android.view.Window
import androidx.core.view.WindowCompat

object SystemBarUtils {
    /** Dark status-bar icons when [light] is true (for a light background). */
    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
