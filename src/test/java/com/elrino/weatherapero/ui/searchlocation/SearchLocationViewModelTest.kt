/*
 * Exercises the view model's local city search against the bundled cities database, with no
 * network repository set. A prefix search is awaited through searchCityResults, and a second
 * prefix must yield a different result list. Choosing the Tokyo result must then add one recent
 * entry. In time it must also store a preferred location at Tokyo's latitude.
 */
package com.elrino.weatherapero.ui.searchlocation

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.core.FtsRebuildCallback
import app.core.MigrationHolder
import app.datastore.deviceLocationDataStore
import app.datastore.preferredLocationDataStore
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.AppDatabase
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.CityDetail
import com.elrino.weatherapero.db.entity.LocationEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Typing lists the bundled cities; choosing one makes it the preferred location and a recent one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchLocationViewModelTest {
    @Test
    fun searchThenChooseCity() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "weather_db")
            .createFromAsset("cities.db").addCallback(FtsRebuildCallback())
            .fallbackToDestructiveMigration().addMigrations(MigrationHolder().migration1To2).build()
        val preferences = PreferenceDataSourceImpl(context.deviceLocationDataStore, context.preferredLocationDataStore)
        val viewModel = SearchLocationViewModel(preferences)
        viewModel.dataSource = WeatherDatabaseDataSource(database.weatherDao())
        // Runs any tasks posted to the main looper while the view model was set up, before
        // searching.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.searchCity("tok")
        // Tokyo is expected to be the only bundled city matching tok.
        val tokyo = withTimeout(10_000) { viewModel.searchCityResults.first { it.requestState == 1 } }
        assertEquals(listOf("Tokyo"), tokyo.locations.map { (it as CityDetail).city.name })
        viewModel.searchCity("os")
        val os = withTimeout(10_000) {
            // Excluding the Tokyo list skips the loaded state left from the first search, which
            // would otherwise satisfy requestState 1 at once.
            viewModel.searchCityResults.first { it.requestState == 1 && it.locations != tokyo.locations }
        }
        // mapNotNull drops cities without a name, and sorting makes the check independent of the
        // database's row order.
        assertEquals(listOf("Osaka", "Oslo"), os.locations.mapNotNull { (it as CityDetail).city.name }.sorted())

        // single throws unless the Tokyo result held exactly one city.
        viewModel.saveLocationSelect(tokyo.locations.single() as CityDetail)
        val recent = withTimeout(10_000) { viewModel.recentLocations.first { it.locations.isNotEmpty() } }
        assertEquals("Tokyo", (recent.locations.single() as LocationEntity).cityName)
        // The choice is saved in the background; the store may still hold an earlier test's place
        val preferred = withTimeout(10_000) { preferences.preferredLocationFlow.first { it?.latitude != null && it.latitude > 35 && it.latitude < 36 } }!!
        // Tokyo lies near latitude 35.68; the filter above admits values between 35 and 36, and
        // this narrows the check to within 0.01.
        assertEquals(35.68, preferred.latitude, 0.01)
        database.close()
    }
}
