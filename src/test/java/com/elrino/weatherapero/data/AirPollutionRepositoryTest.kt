/*
 * Tests the air pollution repository end to end against the local data server. Each test builds a
 * Room database from the bundled cities asset, a Retrofit air pollution API wrapped to record the
 * history bounds it is sent, and a preference source holding the preferred place, then fetches for
 * that place. One test checks that the current reading and the place-filtered flow read back the
 * preferred latitude. The other checks that the history request covers a single day, starting at
 * midnight UTC, in seconds.
 */
package com.elrino.weatherapero.data

import android.app.Application
import androidx.room.Room
import app.core.FtsRebuildCallback
import app.core.MigrationHolder
import app.datastore.deviceLocationDataStore
import app.datastore.preferredLocationDataStore
import app.weather.core.AirPollutionEntityMapper
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.AppDatabase
import com.elrino.weatherapero.network.AirPollutionApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import helpers.AppScope
import interceptors.SecondClientInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import network.ApiResult
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import response.ApiResponseCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AirPollutionRepositoryTest {
    /**
     * Set by the recording API on each history call; it stays null if no history request was made,
     * which makes the !! below fail.
     */
    private var historyBounds: Pair<Long, Long>? = null

    private fun repository(lat: Double, lon: Double): AirPollutionRepositoryImpl = runBlocking {
        // Starts the shared data server once per JVM and sets the base-URL system property before
        // any client is built.
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        // A named file database prefilled from cities.db; destructive fallback lets it open even
        // without a migration path from the asset's schema version.
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "weather_db")
            .createFromAsset("cities.db").addCallback(FtsRebuildCallback())
            .fallbackToDestructiveMigration().addMigrations(MigrationHolder().migration1To2).build()
        val api = Retrofit.Builder().baseUrl("https://api.openweathermap.org/data/2.5/")
            .client(OkHttpClient.Builder().addInterceptor(SecondClientInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory()).build().create(AirPollutionApi::class.java)
        // Passes every call on to the data server and keeps the history bounds sent.
        val recordingApi = object : AirPollutionApi by api {
            // Delegation leaves every other call unchanged. Only the history call is wrapped, and
            // its bounds are stored after the call returns, so a call that throws records nothing.
            override suspend fun getHistoryAirPollution(lat: Double, lon: Double, fromEpoch: Long, toEpoch: Long) =
                api.getHistoryAirPollution(lat, lon, fromEpoch, toEpoch).also { historyBounds = fromEpoch to toEpoch }
        }
        val preferences = PreferenceDataSourceImpl(context.deviceLocationDataStore, context.preferredLocationDataStore)
        // Saves the coordinates the repository will fetch for.
        preferences.savePreferredLocation(lat, lon, 1_700_000_000L)
        AirPollutionRepositoryImpl(preferences, recordingApi, database.airPollutionDao(), AirPollutionEntityMapper(),
            Clock.System, AppScope(Dispatchers.IO))
    }

    @Test
    fun fetchedAirPollutionReadsBackForThePreferredPlace() = runBlocking {
        val repository = repository(35.6762, 139.6503)

        val result = repository.fetchMyLocationAirPollution()

        // The result's text is the assertion message, so a failed fetch shows its cause.
        assertTrue(result.toString(), result is ApiResult.Success)
        // Reads the current state once; !! fails the test if no row was stored.
        val current = repository.currentAirPollutionState.first()!!
        assertEquals(35.6762, current.lat, 0.0)
        // Only the range is checked, since the served readings decide the exact index.
        assertTrue(current.airQualityIndex in 0..500)
        // The flow starts with the rows of no place (empty) before the preferred place's.
        assertEquals(35.6762, withTimeout(10_000) { repository.preferredLocationFlow.first { it.isNotEmpty() } }.first().lat, 0.0)
    }

    @Test
    fun historyIsAskedForTodayInUnixSeconds() = runBlocking {
        val repository = repository(40.4168, -3.7038)

        repository.fetchMyLocationAirPollution()

        // !! fails here if the fetch never asked for history.
        val (start, end) = historyBounds!!
        val nowSeconds = System.currentTimeMillis() / 1000
        // A zero remainder means the start is a whole number of days since the epoch, that is,
        // midnight UTC.
        assertEquals(0L, start % 86_400)
        // It is today's midnight: now is less than one day past it.
        assertTrue(nowSeconds - start in 0 until 86_400)
        // The end is 23:59 of the same day: 82,800 + 3,540 = 86,340 seconds after the start.
        assertEquals(23 * 3600L + 59 * 60, end - start)
    }
}
