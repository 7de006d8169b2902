/*
 * A single Robolectric test drives the update manager's startUpdate and checks its flags and the
 * prompt callback once the main looper is drained.
 */
package app.update

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** With the update prompt switched on, the check asks Play, which reports none: no prompt, the check ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckTest {
    @After
    fun tearDown() {
        // Clearing the singleton makes the next getInstance start without any checking or update
        // flags.
        AppUpdateManager.instance = null
    }

    @Test
    fun anOptionalUpdateCheckFindsNone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = AppUpdateManager.getInstance()
        // Set before startUpdate so the check runs under this key.
        manager.updateConfigKey = "optional_update"
        var prompts = 0
        manager.startUpdate(activity) { prompts++ }
        // Drains the looper so the asynchronous check finishes before the flags are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isChecking)
        assertFalse(manager.isUpdateAvailable)
        assertEquals(0, prompts)
    }
}
