package com.elrino.weatherapero.ui.home

import android.content.Context
import android.os.Looper
import android.widget.TextView
import app.datastore.preferredLocationDataStore
import app.dialog.NoInternetDialog
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.ui.main.MainNewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A failed download shows Home's no-internet dialog; its Retry, once the server answers, loads the weather. */
@RunWith(RobolectricTestRunner::class)
class HomeRetryTest {
    @Test
    fun failedFetchShowsTheDialogAndRetryLoadsOnceTheServerAnswers() {
        val server = DataServerProcess.useForApis()
        System.setProperty("weather.baseUrl", "http://127.0.0.1:1/")
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            .putBoolean("IS_FIRST_OPEN_APP", false).putBoolean("action_on_boarding", true).commit()
        runBlocking {
            context.preferredLocationDataStore.updateData {
                it.toBuilder().setLatitude(51.5074).setLongitude(-0.1278).build()
            }
        }
        val main = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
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

        System.setProperty("weather.baseUrl", server)
        shown!!.findViewById<TextView>(R.id.txtRetry)!!.performClick()
        fun temp() = main.findViewById<TextView>(R.id.txtCurrentTemp)?.text?.toString().orEmpty()
        waitFor { temp().any(Char::isDigit) }
        assertTrue(temp(), temp().any(Char::isDigit))
        assertFalse(shown.isShowing)
        // Let Compose's pending frames run, so no snapshot notice is left queued for the next test
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); Thread.sleep(100) }
    }
}
