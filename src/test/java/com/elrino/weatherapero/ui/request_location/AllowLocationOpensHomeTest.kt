package com.elrino.weatherapero.ui.request_location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.datastore.preferredLocationDataStore
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.ui.main.MainNewActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start path's last leg: on request-location, Allow with the permission given saves the device's place and opens Home. */
@RunWith(RobolectricTestRunner::class)
class AllowLocationOpensHomeTest {
    @Test
    fun allowSavesTheDevicesPlaceAndOpensHome() {
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            .putBoolean("IS_FIRST_OPEN_APP", false).putBoolean("action_on_boarding", true).commit()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val controller = Robolectric.buildActivity(MainNewActivity::class.java).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // the activity's context (the app's locale) has a LocationManager of its own
        val manager = main.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -33.87
            longitude = 151.21
            time = System.currentTimeMillis()
        })
        val nav = (main.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment).navController
        assertEquals(R.id.requestLocationFragment, nav.currentDestination!!.id)
        main.findViewById<android.view.View>(R.id.tvAllow)!!.performClick()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (nav.currentDestination!!.id == R.id.homeFragment) break
            Thread.sleep(50)
        }

        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        val saved = runBlocking { context.preferredLocationDataStore.data.first() }
        assertEquals(-33.87, saved.latitude, 1e-9)
        assertEquals(151.21, saved.longitude, 1e-9)
        // Home's loading stops here rather than running on into the next tests
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
