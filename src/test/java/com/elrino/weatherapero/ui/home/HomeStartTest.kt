/*
 * The test opens Main over the saved coordinates, against the local server. It then polls the main
 * looper up to 200 times, 50 ms apart, until the temperature holds a digit and the place name is
 * not empty. Both are asserted afterwards, so a timeout fails with the text that was shown.
 */
package com.elrino.weatherapero.ui.home

import android.os.Looper
import android.widget.TextView
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import app.dialog.NoInternetDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Main with a saved preferred place opens Home, which shows that place's current temperature and name (and no retry dialog). */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    @Test
    fun homeShowsTheCurrentTemperatureAndThePlaceName() {
        DataServerProcess.useForApis()
        val main = openMainOverLondon()
        // Returns an empty string for a missing view, so polling never throws before Home's layout
        // exists.
        fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString().orEmpty()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text(R.id.txtCurrentTemp).any(Char::isDigit) && text(R.id.txtLocationNewUISubScreen).isNotEmpty()) break
            Thread.sleep(50)
        }

        assertTrue(text(R.id.txtCurrentTemp), text(R.id.txtCurrentTemp).any(Char::isDigit))
        assertTrue(text(R.id.txtLocationNewUISubScreen), text(R.id.txtLocationNewUISubScreen).contains("London"))
        // getShownDialogs includes dialogs that were later dismissed, so a NoInternetDialog that
        // appeared only briefly still fails the test.
        assertTrue(ShadowDialog.getShownDialogs().none { it is NoInternetDialog })
    }
}
