/*
 * Refreshes the weather for one fixed place through the weather repository against the local data
 * server. It then checks that the current, hourly, daily and place rows read back from the Room
 * database for the same coordinates. The database comes from the bundled cities asset, and the two
 * Retrofit APIs share one client and converter setup.
 */
package com.elrino.weatherapero.data

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment

import app.core.FtsRebuildCallback
import app.core.MigrationHolder
import com.elrino.weatherapero.db.AppDatabase
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.network.OwmForecastApi
import com.elrino.weatherapero.network.OwmOneCallApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptors.SecondClientInterceptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import response.ApiResponseCallAdapterFactory
import result.ResultState
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherRefreshTest {
    @Test
    fun refreshStoresWeatherThatReadsBackForThePlace() = runBlocking {
        // Starts the shared data server once per JVM and publishes its address as the
        // weather.baseUrl system property.
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        // A named file database prefilled from cities.db; destructive fallback lets it open even
        // without a migration path from the asset's schema version.
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "weather_db")
            .createFromAsset("cities.db").addCallback(FtsRebuildCallback())
            .fallbackToDestructiveMigration().addMigrations(MigrationHolder().migration1To2).build()
        // One builder is shared; calling baseUrl again before the second build replaces the first
        // URL, so each API is built with its own host.
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(SecondClientInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
        val oneCall = retrofit.baseUrl("https://api.openweathermap.org/data/2.5/").build().create(OwmOneCallApi::class.java)
        val forecast = retrofit.baseUrl("https://pro.openweathermap.org/data/2.5/").build().create(OwmForecastApi::class.java)
        // The same data source goes to the repository and is read directly below, so rows the
        // refresh stores are the ones checked.
        val dataSource = WeatherDatabaseDataSource(database.weatherDao())
        val repository = WeatherRepositoryImpl(dataSource, oneCall, forecast, Clock.System)
        val lat = 51.5074
        val lon = -0.1278

        // The repository takes latitude first.
        val result = repository.getCurrentAndForecastByGeoCords2(lat, lon)

        // The result's text is the assertion message, so a failed refresh shows its cause.
        assertTrue(result.toString(), result is ResultState.Success)
        // The data source reads take longitude first, the reverse of the repository call, so the
        // arguments are swapped here.
        val current = dataSource.getCurrentWeatherByCoords(lon, lat).first()
        // Requires a stored temperature and at least one weather item on the current row.
        assertTrue(current.current.temp != null && current.weatherItems.isNotEmpty())
        assertFalse(dataSource.observeHourlyForecast(lon, lat).first().isEmpty())
        assertFalse(dataSource.observeDailyForecast(lon, lat).first().isEmpty())
        // observeWeather may emit null; the stored row must carry the requested latitude.
        assertEquals(lat, dataSource.observeWeather(lon, lat).first()?.lat)
        database.close()
    }
}
