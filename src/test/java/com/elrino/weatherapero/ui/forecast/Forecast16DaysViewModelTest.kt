package com.elrino.weatherapero.ui.forecast

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.core.FtsRebuildCallback
import app.core.MigrationHolder
import app.datastore.deviceLocationDataStore
import app.datastore.preferredLocationDataStore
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Forecast16DaysViewModelTest {
    @Test
    fun daysOfThePreferredPlaceLoadWithTheFirstSelected() {
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "weather_db")
            .createFromAsset("cities.db").addCallback(FtsRebuildCallback())
            .fallbackToDestructiveMigration().addMigrations(MigrationHolder().migration1To2).build()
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
        val preferences = PreferenceDataSourceImpl(context.deviceLocationDataStore, context.preferredLocationDataStore)
        // Latitude and longitude far apart, so a swap finds no stored rows.
        runBlocking {
            preferences.savePreferredLocation(59.3293, 18.0686, 1_700_000_000L)
            repository.getCurrentAndForecastByGeoCords(59.3293, 18.0686)
        }

        val viewModel = Forecast16DaysViewModel(repository, preferences)
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.uiStateFlow.value.status !in 1..2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = viewModel.uiStateFlow.value
        assertEquals(1, state.status)
        val days = state.listDaily.map { it.daily.dt!! }
        assertTrue(days.size >= 16)
        assertEquals(days.sorted(), days)
        assertEquals(state.listDaily.first(), state.currentDaily)
        database.close()
    }
}
