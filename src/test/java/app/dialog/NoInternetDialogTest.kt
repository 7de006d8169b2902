package app.dialog

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.accurate.weather.forecast.weather.live.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home's no-internet dialog: retry closes it and runs the listener Home sets (a new fetch). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoInternetDialogTest {
    @Test
    fun retryClosesTheDialogAndRunsTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var retried = false
        val dialog = NoInternetDialog(activity).apply { onRetryListener = { retried = true } }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        dialog.findViewById<TextView>(R.id.txtRetry)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(retried)
        assertFalse(dialog.isShowing)
    }
}
