/*
 * Runs the search view model end to end against the bundled city database and the three HTTP APIs
 * built here. It checks two things: a place picked from the Places results becomes the preferred
 * location, and so does a place saved from raw coordinates. The view model's dataSource and
 * repository are assigned after construction, so both must be set before the first search call.
 * Results arrive through flows, which are awaited with first under a 20-second timeout. The
 * DataStore-backed preferences carry the preferred location across both steps.
 */
package com.elrino.weatherapero.ui.searchlocation

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.api.LocationPlacesApis
import app.core.FtsRebuildCallback
import app.core.MigrationHolder
import app.datastore.deviceLocationDataStore
import app.datastore.preferredLocationDataStore
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.AppDatabase
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.LocationEntity
import com.elrino.weatherapero.network.LocationAPI
import com.elrino.weatherapero.network.PlacesAPI
import com.elrino.weatherapero.network.PlacesNewAPI
import com.elrino.weatherapero.network.model.Predictions
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptors.SecondClientInterceptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The Places search picks a place by its details lookup; "my location" is named by reverse geocoding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchLocationPlacesTest {
    @Test
    fun placesPickAndMyLocationBecomePreferred() = runBlocking {
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        // Opens a file-backed database named weather_db, seeded from the cities.db asset;
        // fallbackToDestructiveMigration makes a version with no matching migration wipe and
        // recreate it instead of throwing.
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "weather_db")
            .createFromAsset("cities.db").addCallback(FtsRebuildCallback())
            .fallbackToDestructiveMigration().addMigrations(MigrationHolder().migration1To2).build()
        // One builder is reused: each baseUrl call below sets the URL on the same builder before
        // build, so the three Retrofit instances share the client and Moshi converter and differ
        // only in base URL; KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection.
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(SecondClientInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        val preferences = PreferenceDataSourceImpl(context.deviceLocationDataStore, context.preferredLocationDataStore)
        val viewModel = SearchLocationViewModel(preferences)
        viewModel.dataSource = WeatherDatabaseDataSource(database.weatherDao())
        viewModel.repository = LocationPlacesApis(
            retrofit.baseUrl("https://api.openweathermap.org/geo/1.0/").build().create(LocationAPI::class.java),
            retrofit.baseUrl("https://maps.googleapis.com/").build().create(PlacesAPI::class.java),
            retrofit.baseUrl("https://places.googleapis.com/").build().create(PlacesNewAPI::class.java)
        )
        // Runs any tasks posted to the main looper during setup before the first search starts.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.searchApiCity(context, "lond")
        // requestState 1 is the state this test treats as loaded; first suspends until such a
        // value arrives, and withTimeout fails the test after 20 seconds instead of letting it
        // hang.
        val found = withTimeout(20_000) { viewModel.searchApiResults.first { it.requestState == 1 } }
        // The cast throws if a result is not Predictions, and first throws NoSuchElementException
        // when no description mentions London.
        val london = found.locations.map { it as Predictions }.first { it.description.contains("London") }
        viewModel.getLatLngLocationNew(london)
        // Suspends until isLoading emits true; only after that is the preferred latitude read.
        withTimeout(20_000) { viewModel.isLoading.first { it } }
        // London lies near latitude 51.51; the 0.05 tolerance lets the looked-up coordinates
        // differ a little, and !! fails the test if no preferred location was stored.
        assertEquals(51.51, preferences.preferredLocationFlow.first()!!.latitude, 0.05)

        // saveLocation takes longitude first: 2.3522 is the longitude and 48.8566 the latitude,
        // which is why the next check expects 48.8566 as latitude.
        viewModel.saveLocation(2.3522, 48.8566)
        assertEquals(48.8566, preferences.preferredLocationFlow.first()!!.latitude, 0.0001)
        // Waits until the recents flow emits a list holding an entry named Paris, the name the
        // coordinates resolve to; the cast throws on any other item type.
        val recent = withTimeout(20_000) {
            viewModel.recentLocations.first { state -> state.locations.any { (it as LocationEntity).cityName == "Paris" } }
        }
        // Two entries are expected, the London pick and the Paris save, so each step adds exactly
        // one recent location.
        assertEquals(2, recent.locations.size)
        // Closes the Room database so its file is not left open for later tests in the run.
        database.close()
    }
}
