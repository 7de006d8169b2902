/*
 * Builds the weather data stack by hand: a Room database opened from a bundled asset, two Retrofit
 * services sharing one OkHttp client, the weather repository and the preferences source. It then
 * stores weather for one fixed point and saves that point as preferred, both before UvViewModel is
 * created over a UV repository that reads the same database. While a collector stays on uiState,
 * the test idles the main looper in a polling loop until both lists have rows. It then checks the
 * label, the current UV value against this hour's entry, and the shape of the day list.
 */
package com.elrino.weatherapero.ui.uv

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.core.FtsRebuildCallback
import app.core.MigrationHolder
import app.datastore.deviceLocationDataStore
import app.datastore.preferredLocationDataStore
import app.weather.core.AirPollutionPointMapper
import app.weather.core.UvIndexRepositoryImpl
import app.weather.db.RoomDatabaseHolder
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.data.WeatherRepositoryImpl
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.AppDatabase
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.network.OwmForecastApi
import com.elrino.weatherapero.network.OwmOneCallApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptors.SecondClientInterceptor
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import response.ApiResponseCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import time.CalendarDay
import time.TimeOfDay

/** The UV screen's state for the preferred location: today's hours and the next days from Room, and Home's place name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UvViewModelTest {
    @Test
    fun showsTodaysHoursAndTheNextDaysOfThePreferredPlace() {
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        // The migration from 1 to 2 is used where it applies; for any other version step,
        // fallbackToDestructiveMigration lets Room recreate the schema instead of failing to open.
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "weather_db")
            .createFromAsset("cities.db").addCallback(FtsRebuildCallback())
            .fallbackToDestructiveMigration().addMigrations(MigrationHolder().migration1To2).build()
        // The builder is left unbuilt here, so each baseUrl(...).build() below makes its own
        // Retrofit with the same client, converter and call adapter.
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(SecondClientInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
        val oneCall = retrofit.baseUrl("https://api.openweathermap.org/data/2.5/").build().create(OwmOneCallApi::class.java)
        val forecast = retrofit.baseUrl("https://pro.openweathermap.org/data/2.5/").build().create(OwmForecastApi::class.java)
        // The repository writes through the DAO of the same database that the UV repository reads
        // below, so the rows fetched here are the ones the screen shows.
        val weatherRepository = WeatherRepositoryImpl(WeatherDatabaseDataSource(database.weatherDao()), oneCall, forecast, Clock.System)
        val preferences = PreferenceDataSourceImpl(context.deviceLocationDataStore, context.preferredLocationDataStore)
        // Fetching and saving must both finish before the view model exists, so its first read
        // already finds rows and a preferred point at 51.5074, -0.1278.
        runBlocking {
            weatherRepository.getCurrentAndForecastByGeoCords2(51.5074, -0.1278)
            preferences.savePreferredLocation(51.5074, -0.1278, 1_700_000_000L)
        }
        val uvRepository = UvIndexRepositoryImpl(RoomDatabaseHolder(database), preferences, AirPollutionPointMapper(), weatherRepository)
        val viewModel = UvViewModel(Clock.System, uvRepository, preferences)
        // As UvFragment does with Home's MY_LOCATION argument
        viewModel.locationLabel = "London"

        // A subscriber is held on uiState for the whole wait; with Dispatchers.Unconfined, launch
        // starts the collector at once on this thread.
        val watcher = CoroutineScope(Dispatchers.Unconfined).apply { launch { viewModel.uiState.collect {} } }
        var state = viewModel.uiState.value
        // Up to 200 passes with 50 ms of sleep each, about 10 s. If both lists never fill, the
        // asserts below run on the last state read and fail there.
        for (i in 0 until 200) {
            // The looper idle runs whatever the view model posted to the main thread since the
            // last pass.
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.uiState.value
            if (state.firstList.isNotEmpty() && state.secondList.isNotEmpty()) break
            Thread.sleep(50)
        }
        // The watcher is cancelled as soon as the state is read, so no collector outlives the
        // test.
        watcher.cancel()

        assertEquals("London", state.label)
        // The current reading is this hour's, not midnight's
        assertEquals(state.firstList.first { it.first == TimeOfDay(LocalTime.now().withMinute(0).withSecond(0).withNano(0)) }.second, state.uvValue)
        // The day list must start with today's date; the other days follow it.
        assertEquals(CalendarDay(LocalDate.now()), state.secondList.first().first)
        // At least one day after today must be present, with 10 entries at most.
        assertTrue(state.secondList.size in 2..10)
        // The database is closed only when every assert passed, because a failing assert throws
        // before this line.
        database.close()
    }
}
