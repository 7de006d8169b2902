package config

import android.app.Activity

/**
 * Called by BaseActivity before super.onCreate. The screens set their window and locale
 * themselves, so there is nothing to apply here.
 */
object ActivityConfigurator {
    @JvmStatic
    fun configure(activity: Activity) {
    }
}
