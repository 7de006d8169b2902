package com.elrino.weatherapero.data

import android.app.Application
import arrow.core.Either
import com.elrino.weatherapero.network.AirPollutionApi
import com.elrino.weatherapero.network.LocationAPI
import com.elrino.weatherapero.network.OwmForecastApi
import com.elrino.weatherapero.network.OwmOneCallApi
import com.elrino.weatherapero.network.PlacesAPI
import com.elrino.weatherapero.network.PlacesNewAPI
import com.elrino.weatherapero.network.model.CurrentAndForecastResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptors.SecondClientInterceptor
import kotlinx.coroutines.runBlocking
import network.ApiResult
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import response.ApiResponseCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.time.LocalDate

/** The data server (stubs/server) answers the app's Retrofit interfaces in the shapes its models read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataServerContractTest {
    private val client = OkHttpClient.Builder().addInterceptor(SecondClientInterceptor()).build()

    private fun <T> api(base: String, type: Class<T>): T {
        DataServerProcess.useForApis()
        return Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory()).build().create(type)
    }

    private fun <T> Either<Throwable, T>.body(): T = fold({ throw it }, { it })
    private fun <T> ApiResult<T>.body(): T = when (this) { is ApiResult.Success -> data; is ApiResult.Error -> throw throwable }

    private fun oneCall(lat: Double, lon: Double, units: String = "metric"): CurrentAndForecastResponse = runBlocking {
        api("https://api.openweathermap.org/data/2.5/", OwmOneCallApi::class.java)
            .getCurrentAndForecast(lat, lon, "minutely", units).body()
    }

    @Test
    fun everyEndpointAnswersInTheModelsShape() = runBlocking {
        val owm = "https://api.openweathermap.org/data/2.5/"
        val oneCall = api(owm, OwmOneCallApi::class.java)
        assertEquals(8, oneCall.getCurrentAndForecast(48.85, 2.35, "minutely", "metric").body().daily!!.size)
        assertEquals(24, oneCall.getHistory(48.85, 2.35, System.currentTimeMillis() / 1000 - 86_400, "metric").body().hourly!!.size)
        val forecast = api("https://pro.openweathermap.org/data/2.5/", OwmForecastApi::class.java)
        assertEquals(30, forecast.getClimateForecastByGeoCords(48.85, 2.35, 30, "metric").body().daily!!.size)
        assertEquals(16, forecast.getDailyForecastByGeoCords(48.85, 2.35, 16, "metric").body().daily!!.size)
        assertEquals(96, forecast.getHourlyForecastByGeoCords(48.85, 2.35, "metric").body().list!!.size)
        val air = api(owm, AirPollutionApi::class.java)
        val now = System.currentTimeMillis() / 1000
        assertEquals(1, air.getCurrentAirPollution(48.85, 2.35).body().list.size)
        assertEquals(24, air.getHistoryAirPollution(48.85, 2.35, now - now % 3600 - 86_400, now - now % 3600 - 1).body().list.size)
        assertEquals(96, air.getForecastAirPollution(48.85, 2.35).body().list.size)
        assertEquals("Paris", api("https://api.openweathermap.org/geo/1.0/", LocationAPI::class.java)
            .getLocationDetailByGeoCords(48.85, 2.35, 1).single().name)
        val places = api("https://maps.googleapis.com/", PlacesAPI::class.java)
        val predicted = places.findLocationPredictByKey("Syd", "en", "geometry", "key").predictions.single()
        assertEquals(-33.8688, places.findLocationByPlaceID(predicted.place_id, "geometry", "key").result!!.geometry!!.location!!.lat!!, 1e-4)
        assertEquals(151.2093, api("https://places.googleapis.com/", PlacesNewAPI::class.java)
            .findLocationByPlaceIDNew(predicted.place_id, "location", "key").location!!.longitude!!, 1e-4)
    }

    @Test
    fun anUnknownPathOrAMissingParameterGetsTheApisErrorStatus() {
        val base = DataServerProcess.useForApis()
        fun status(path: String) = client.newCall(Request.Builder().url(base + path).build()).execute().use { it.code }
        assertEquals(404, status("data/2.5/nowhere?lat=1&lon=1"))
        assertEquals(400, status("data/2.5/onecall?lon=1&units=metric"))
        assertEquals(400, status("data/2.5/onecall/timemachine?lat=1&lon=1"))
    }

    @Test
    fun weatherFollowsLatitudeAndSeason() {
        // the tropics are warmer than the subarctic every day of the year
        assertTrue(oneCall(1.35, 103.82).daily!![0]!!.temp!!.maxTemp!! > oneCall(64.15, -21.94).daily!![0]!!.temp!!.maxTemp!!)
        // days are longer in the hemisphere that has summer: London and Sydney
        fun dayLength(lat: Double, lon: Double) = oneCall(lat, lon).daily!![0]!!.let { it.sunset!! - it.sunrise!! }
        val northLonger = dayLength(51.51, -0.13) > dayLength(-33.87, 151.21)
        val day = LocalDate.now().dayOfYear
        if (day in 100..250) assertTrue(northLonger)
        if (day >= 290 || day <= 50) assertTrue(!northLonger)
    }

    @Test
    fun imperialUnitsGiveFahrenheit() {
        val celsius = oneCall(40.71, -74.01).daily!![1]!!.temp!!.maxTemp!!
        assertEquals(celsius * 1.8 + 32, oneCall(40.71, -74.01, "imperial").daily!![1]!!.temp!!.maxTemp!!, 0.05)
    }
}
