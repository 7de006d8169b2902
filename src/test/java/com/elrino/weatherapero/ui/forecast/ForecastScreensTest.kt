/*
 * Sets up a state in which the main screen opens as on a later launch. First-open flags are
 * cleared in the data preferences, one place's weather is fetched from the data server into Room,
 * and the place is saved as preferred. openFromMain then builds MainNewActivity, waits for its nav
 * host to reach home and navigates to the screen under test. The tests read fragment bindings and
 * adapters directly. An After hook restores the JVM's default time zone.
 */
package com.elrino.weatherapero.ui.forecast

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import app.core.FtsRebuildCallback
import app.core.MigrationHolder
import app.datastore.deviceLocationDataStore
import app.datastore.preferredLocationDataStore
import app.helpers.MiscHelpers
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.data.WeatherRepositoryImpl
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.AppDatabase
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.network.OwmForecastApi
import com.elrino.weatherapero.network.OwmOneCallApi
import com.elrino.weatherapero.ui.forecast.hours.Forecast48HoursFragment
import com.elrino.weatherapero.ui.forecast.hours.info.HourInformationFragment
import com.elrino.weatherapero.ui.main.MainNewActivity
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptors.SecondClientInterceptor
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import response.ApiResponseCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The 48-hour list, its hour detail and the 16-day list, reached from the main screen as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
class ForecastScreensTest {
    private val lat = 59.3293
    private val lon = 18.0686
    /**
     * Captured when the test instance is built, before any test opens Home, so it holds the
     * machine's zone.
     */
    private val zone = java.util.TimeZone.getDefault()

    /** Home sets the default time zone to the place's; later tests in this JVM get the machine's back. */
    @After
    fun restoreTimeZone() = java.util.TimeZone.setDefault(zone)

    /** A later open with a saved place and its stored weather, then main's nav host moved to [destination]. */
    private fun openFromMain(destination: Int): NavHostFragment {
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        // commit rather than apply writes the flags synchronously, so they are in place before the
        // activity below is built.
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
            .putBoolean("IS_FIRST_OPEN_APP", false).putBoolean("action_on_boarding", true).commit()
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "weather_db")
            .createFromAsset("cities.db").addCallback(FtsRebuildCallback())
            .fallbackToDestructiveMigration().addMigrations(MigrationHolder().migration1To2).build()
        // One builder is reused: each baseUrl call followed by build yields a Retrofit for that
        // host with the shared client, converter and call adapter.
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(SecondClientInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
        val repository = WeatherRepositoryImpl(
            WeatherDatabaseDataSource(database.weatherDao()),
            retrofit.baseUrl("https://api.openweathermap.org/data/2.5/").build().create(OwmOneCallApi::class.java),
            retrofit.baseUrl("https://pro.openweathermap.org/data/2.5/").build().create(OwmForecastApi::class.java),
            Clock.System
        )
        runBlocking {
            // Fetching before the activity starts leaves weather rows for the screens to read.
            repository.getCurrentAndForecastByGeoCords(lat, lon)
            PreferenceDataSourceImpl(context.deviceLocationDataStore, context.preferredLocationDataStore)
                .savePreferredLocation(lat, lon, 1_700_000_000L)
        }
        // The database is closed before the activity opens the same weather_db file through its
        // own instance.
        database.close()

        val main = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment
        // Waiting for home first makes the navigation below start from home, as it does in the
        // app.
        waitFor { host.navController.currentDestination?.id == R.id.homeFragment }
        host.navController.navigate(destination)
        waitFor { host.navController.currentDestination?.id == destination }
        return host
    }

    /**
     * Polls for up to 20 seconds, idling the main looper and sleeping 20 ms between checks. On
     * timeout it returns without failing, so the caller's assertion reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // A last idle runs work posted during the final sleep before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFortyEightHourListShowsRowsAndARowOpensItsHourWithRainAsAWholePercentage() {
        val host = openFromMain(R.id.hourForecastFragment)
        val list = (host.childFragmentManager.primaryNavigationFragment as Forecast48HoursFragment).binding.hourlyList
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        // date headers (type 0) above the hour rows (type 1): 48 hour rows, headers not counted
        val hours = (0 until list.adapter!!.itemCount).count { list.adapter!!.getItemViewType(it) == 1 }
        assertEquals(48, hours)
        assertEquals(0, list.adapter!!.getItemViewType(0))
        assertEquals(1, list.adapter!!.getItemViewType(1))

        // An explicit measure and a layout at 1080x1920 create view holders, so position 1, the
        // first hour row, can be found and clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { host.navController.currentDestination?.id == R.id.hourInformationFragment }
        assertEquals(R.id.hourInformationFragment, host.navController.currentDestination?.id)
        val detail = host.childFragmentManager.primaryNavigationFragment as HourInformationFragment
        val rain = detail.binding.parameterPrecipitation.value.text.toString()
        // Expects one to three digits then a percent sign, e.g. 40%; a fractional value such as
        // 40.5% fails.
        assertTrue(rain, Regex("\\d{1,3}%").matches(rain))

        // back returns to the list
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Back goes through the activity's dispatcher, as a system back press would, and must pop
        // back to the list.
        waitFor { host.navController.currentDestination?.id == R.id.hourForecastFragment }
        assertEquals(R.id.hourForecastFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theSixteenDayListShowsTheDaysAndItsPanelTheSelectedDay() {
        val host = openFromMain(R.id.daysForecastFragment)
        val fragment = host.childFragmentManager.primaryNavigationFragment as Forecast16DaysFragment
        val list = fragment.binding.rvForecast
        // At least 16 items are required; the adapter may hold more.
        waitFor { (list.adapter?.itemCount ?: 0) >= 16 }
        assertTrue(list.adapter!!.itemCount >= 16)
        val humidity: TextView = fragment.binding.layoutHumidity.value
        // Before any tap, the panel must already show a whole-number humidity percentage.
        assertTrue(humidity.text.toString(), Regex("\\d{1,3}%").matches(humidity.text))

        // a tap on the second day shows that day in the panel
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected values come from the view model's state at index 1, the day tapped above.
        val second = fragment.viewModel!!.uiStateFlow.value.listDaily[1].daily
        // A missing day temperature is expected to appear as 0.0 formatted.
        assertEquals(MiscHelpers.formatTemperature(second.temp?.dayTemp ?: 0.0), fragment.binding.tvDayTemp.text.toString())
        // Humidity is truncated by toInt, so for example 73.9 is expected to show as 73%.
        assertEquals("${second.humidity!!.toInt()}%", humidity.text.toString())
    }
}
