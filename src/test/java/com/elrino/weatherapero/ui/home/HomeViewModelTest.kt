package com.elrino.weatherapero.ui.home

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.api.LocationPlacesApis
import app.core.FtsRebuildCallback
import app.core.MigrationHolder
import app.datastore.deviceLocationDataStore
import app.datastore.preferredLocationDataStore
import app.weather.core.AirPollutionRepository
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.DataServerProcess
import com.elrino.weatherapero.data.WeatherRepositoryImpl
import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import com.elrino.weatherapero.db.AppDatabase
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.AirPollutionEntity
import com.elrino.weatherapero.network.LocationAPI
import com.elrino.weatherapero.network.OwmForecastApi
import com.elrino.weatherapero.network.OwmOneCallApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptors.SecondClientInterceptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import network.ApiResult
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
import com.elrino.weatherapero.network.PlacesAPI
import com.elrino.weatherapero.network.PlacesNewAPI
import retrofit2.converter.moshi.MoshiConverterFactory
import settings.SettingsStore

/** Home's view model turns the stored weather of the preferred place into the states the fragment binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    @Test
    fun storedWeatherOfThePreferredPlaceBecomesHomeState() {
        DataServerProcess.useForApis()
        val context = RuntimeEnvironment.getApplication()
        SettingsStore.create(context)
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "weather_db")
            .createFromAsset("cities.db").addCallback(FtsRebuildCallback())
            .fallbackToDestructiveMigration().addMigrations(MigrationHolder().migration1To2).build()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(SecondClientInterceptor()).build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
        val oneCall = retrofit.baseUrl("https://api.openweathermap.org/data/2.5/").build().create(OwmOneCallApi::class.java)
        val forecast = retrofit.baseUrl("https://pro.openweathermap.org/data/2.5/").build().create(OwmForecastApi::class.java)
        val locationApi = retrofit.baseUrl("https://api.openweathermap.org/geo/1.0/").build().create(LocationAPI::class.java)
        val dataSource = WeatherDatabaseDataSource(database.weatherDao())
        val weatherRepository = WeatherRepositoryImpl(dataSource, oneCall, forecast, Clock.System)
        val preferences = PreferenceDataSourceImpl(context.deviceLocationDataStore, context.preferredLocationDataStore)
        runBlocking {
            weatherRepository.getCurrentAndForecastByGeoCords2(51.5074, -0.1278)
            preferences.savePreferredLocation(51.5074, -0.1278, 1_700_000_000L)
        }
        val noAirPollution = object : AirPollutionRepository {
            override val myLocationTodayAirPollution: Flow<List<AirPollutionEntity>> = flowOf(emptyList())
            override val myLocationCurrentAirPollution: Flow<AirPollutionEntity?> = flowOf(null)
            override suspend fun fetchMyLocationAirPollution(): ApiResult<Unit> = ApiResult.Success(Unit)
        }

        // As ViewModelFactory and the injector build it: constructor, then the injected fields.
        val viewModel = HomeViewModel(weatherRepository, noAirPollution, preferences)
        viewModel.dataSource = dataSource
        viewModel.repository = LocationPlacesApis(locationApi,
            retrofit.baseUrl("https://maps.googleapis.com/").build().create(PlacesAPI::class.java),
            retrofit.baseUrl("https://places.googleapis.com/").build().create(PlacesNewAPI::class.java))

        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.currentWeatherFlow.value.status == 2 && viewModel.dailyFlow.value.status == 2 &&
                viewModel.cityNameFlow.value.status == 2) break
            Thread.sleep(50)
        }

        val current = viewModel.currentWeatherFlow.value
        assertEquals(2, current.status)
        assertTrue(current.currentAndWeatherItem?.current?.temp != null)
        assertEquals(7, viewModel.dailyFlow.value.sevenDailyList.size)
        assertTrue(viewModel.cityNameFlow.value.cityName.isNotEmpty())
        val conditions = viewModel.airPollutionFlow.value
        assertTrue(conditions.driver in setOf(
            R.string.text_visibility_driving_suggestion_poor,
            R.string.text_visibility_driving_suggestion_average,
            R.string.text_visibility_driving_suggestion_good,
        ))
        database.close()
    }
}
