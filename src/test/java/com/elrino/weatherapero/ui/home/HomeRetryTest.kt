/*
 * The test routes the app's requests through the weather.baseUrl system property. It first points
 * the property at port 1 on localhost, where connections are refused, so the first download fails
 * and NoInternetDialog shows. It then restores the local server URL returned by useForApis and
 * taps Retry. It expects a digit in the temperature and the dialog closed.
 */
package com.elrino.weatherapero.ui.home

import android.os.Looper
import android.widget.TextView
import app.dialog.NoInternetDialog
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A failed download shows Home's no-internet dialog; its Retry, once the server answers, loads the weather. */
@RunWith(RobolectricTestRunner::class)
class HomeRetryTest {
    @Test
    fun failedFetchShowsTheDialogAndRetryLoadsOnceTheServerAnswers() {
        val server = DataServerProcess.useForApis()
        System.setProperty("weather.baseUrl", "http://127.0.0.1:1/")
        val main = openMainOverLondon()
        // Returns the first NoInternetDialog that is still showing, or null when none is.
        fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<NoInternetDialog>().firstOrNull { it.isShowing }
        fun waitFor(done: () -> Boolean) {
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) break
                Thread.sleep(50)
            }
        }
        waitFor { dialog() != null }
        val shown = dialog()
        assertTrue(shown != null)

        // The property is restored before Retry is tapped, so the new request reaches the server.
        System.setProperty("weather.baseUrl", server)
        shown!!.findViewById<TextView>(R.id.txtRetry)!!.performClick()
        fun temp() = main.findViewById<TextView>(R.id.txtCurrentTemp)?.text?.toString().orEmpty()
        waitFor { temp().any(Char::isDigit) }
        assertTrue(temp(), temp().any(Char::isDigit))
        // shown is the same dialog found before the retry, so this checks that Retry closed it
        // rather than that another dialog opened.
        assertFalse(shown.isShowing)
        // Let Compose's pending frames run, so no snapshot notice is left queued for the next test
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); Thread.sleep(100) }
    }
}
