package com.elrino.weatherapero.ui.home

import android.content.Context
import android.os.Looper
import android.widget.TextView
import app.datastore.preferredLocationDataStore
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.ui.main.MainNewActivity
import kotlinx.coroutines.runBlocking
import app.dialog.NoInternetDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Main with a saved preferred place opens Home, which shows that place's current temperature and name (and no retry dialog). */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    @Test
    fun homeShowsTheCurrentTemperatureAndThePlaceName() {
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            .putBoolean("IS_FIRST_OPEN_APP", false).putBoolean("action_on_boarding", true).commit()
        runBlocking {
            context.preferredLocationDataStore.updateData {
                it.toBuilder().setLatitude(51.5074).setLongitude(-0.1278).build()
            }
        }

        val main = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString().orEmpty()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text(R.id.txtCurrentTemp).any(Char::isDigit) && text(R.id.txtLocationNewUISubScreen).isNotEmpty()) break
            Thread.sleep(50)
        }

        assertTrue(text(R.id.txtCurrentTemp), text(R.id.txtCurrentTemp).any(Char::isDigit))
        assertTrue(text(R.id.txtLocationNewUISubScreen), text(R.id.txtLocationNewUISubScreen).contains("London"))
        assertTrue(ShadowDialog.getShownDialogs().none { it is NoInternetDialog })
    }
}
