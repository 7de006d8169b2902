package com.elrino.weatherapero.db.datasource

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.core.FtsRebuildCallback
import app.core.MigrationHolder
import com.elrino.weatherapero.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CitySearchTest {
    @Test
    fun findsBundledCityByNamePrefix() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "weather_db")
            .createFromAsset("cities.db").addCallback(FtsRebuildCallback())
            .fallbackToDestructiveMigration().addMigrations(MigrationHolder().migration1To2).build()

        val found = WeatherDatabaseDataSource(database.weatherDao()).searchCity("Stockh")

        assertEquals(listOf("Stockholm"), found.map { it.city.name })
        assertEquals("Sweden", found.single().country.name)
        database.close()
    }
}
