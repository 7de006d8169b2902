/*
 * Checks that inserting a home location through WeatherDatabaseDataSource leaves a place already
 * saved as a favourite still listed as one. The Room database is built from the bundled cities
 * asset and reached two ways. SearchLocationStore writes and reads through the raw writable SQLite
 * handle, while the data source goes through the DAO, so the check spans both paths.
 */
package com.elrino.weatherapero.db.datasource

import android.app.Application
import androidx.room.Room
import app.core.FtsRebuildCallback
import app.core.MigrationHolder
import com.elrino.weatherapero.db.AppDatabase
import com.elrino.weatherapero.db.entity.LocationEntity
import com.elrino.weatherapero.ui.searchlocation.SearchLocationStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Home stores the place it shows on every load; a place already saved as a favourite stays one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationInsertTest {
    @Test
    fun homeInsertKeepsFavourite() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "weather_db")
            .createFromAsset("cities.db").addCallback(FtsRebuildCallback())
            .fallbackToDestructiveMigration().addMigrations(MigrationHolder().migration1To2).build()
        val store = SearchLocationStore(database.openHelper.writableDatabase)
        // The first save passes true and 1 where the later insert of the same name and coordinates
        // passes false and null. The assertion then expects Oslo to remain among the favourites.
        store.saveLocation(LocationEntity(null, null, "Oslo", 10.7522, 59.9139, null, "NO", true, 1))

        WeatherDatabaseDataSource(database.weatherDao())
            .insertLocation(LocationEntity(null, null, "Oslo", 10.7522, 59.9139, null, "NO", false, null))

        assertEquals(listOf("Oslo"), store.favoriteLocations().map { it.cityName })
        // Closing releases the connection to the named database file before another test opens it.
        database.close()
    }
}
