/*
 * Runs as a started, unbound service that keeps a weather notification on screen for the preferred
 * location and schedules its hourly refresh. On creation and on each start it first posts a
 * placeholder through NotificationFactory. It then uses the injected coroutine scope to read the
 * preferred location and resolve its display name from the local database. Air pollution and
 * current weather load in parallel, and the placeholder is replaced once both exist.
 * onStartCommand also stores the first instance in the companion, schedules the refresh alarm and
 * sends a refresh broadcast.
 */
package com.elrino.weatherapero.service

import notification.alarm.AlarmScheduler
import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.AirPollutionEntity
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem
import com.elrino.weatherapero.notification.Schedule
import com.elrino.weatherapero.notification.factory.NotificationFactory
import com.elrino.weatherapero.notification.receiver.RefreshNotificationBroadcast
import dagger.android.AndroidInjection
import app.datastore.PreferenceDataSource
import com.google.firebase.FirebaseApp
import javax.inject.Inject
import kotlin.jvm.internal.BarcodeWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import location.SavedLocation
import app.weather.core.AirPollutionRepository

@SuppressLint("UnspecifiedRegisterReceiverFlag")
@Suppress("UNRESOLVED_REFERENCE_WRONG_RECEIVER")
class ServiceManager : Service() {
    @Inject
    lateinit var localDataSource: WeatherDatabaseDataSource

    @Inject
    lateinit var preferenceDataSource: PreferenceDataSource

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var airPollutionRepository: AirPollutionRepository

    /**
     * Returning null makes the service start-only, so clients that bind get no interface.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before createNotificationAlways, which reads the injected scope and data
        // sources; otherwise the lateinit fields throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        Log.d("ServiceManager", "onCreate: ")
        createNotificationAlways()
    }

    @Suppress("MISSING_DEPENDENCY_CLASS")
    fun createNotificationAlways() {
        // Both locals are written from the async blocks below and read only after both jobs have
        // finished.
        var airPollutionEntity: AirPollutionEntity? = null
        var weatherItem: CurrentAndWeatherItem? = null
        // Show a placeholder notification until the weather data is loaded
        NotificationFactory(this).showWeatherNotification(
            BarcodeWriter.buildWeatherNotification(this, null, "", 0)
        )
        coroutineScope.launch(Dispatchers.Default) {
            val preferredLocation = preferenceDataSource.preferredLocationFlow.first()
            // If no preferred location is stored, nothing more happens and the placeholder stays.
            preferredLocation?.let { location ->
                getLocationName(location) { name ->
                    val airJob = async(Dispatchers.Default) {
                        // A fetch starts only when the repository's preferred-location list is
                        // empty; either way the job then waits for the first non-null current air
                        // pollution state.
                        val isEMpty = airPollutionRepository.preferredLocationFlow.first().isEmpty()
                        if (isEMpty) {
                            airPollutionRepository.fetchMyLocationAirPollution()
                        }
                        airPollutionEntity =
                            airPollutionRepository.currentAirPollutionState.filterNotNull()
                                .first()
                    }
                    val weatherJob = async(Dispatchers.Default) {
                        weatherItem = localDataSource.getCurrentWeatherByCoords(
                            location.longitude,
                            location.latitude
                        )
                            .filterNotNull()
                            .first()
                    }
                    // Both jobs are awaited before the locals are read; each
                    // filterNotNull().first() suspends until its flow emits a non-null value, so a
                    // location with no cached weather keeps this coroutine waiting.
                    weatherJob.join()
                    airJob.await()
                    val currentWeather = weatherItem
                    val airPollution = airPollutionEntity
                    if (currentWeather != null && airPollution != null) {
                        val notification = BarcodeWriter.buildWeatherNotification(
                            this@ServiceManager,
                            currentWeather,
                            name,
                            airPollution.airQualityIndex
                        )
                        NotificationFactory(this@ServiceManager).showWeatherNotification(
                            notification
                        )
                    }
                }

            }
        }
    }

    /**
     * Resolves a display name for the saved location and hands it to block instead of returning
     * it; block is called exactly once. For example, stateName "Ohio" and cityName "Columbus" give
     * "Ohio,Columbus"; a null or empty stateName gives just the city name; no stored location
     * entity gives the unknown_location string.
     */
    private suspend fun getLocationName(
        location: SavedLocation,
        block: suspend (String) -> Unit,
    ) {
        val locationEntity =
            localDataSource.observeLocation(
                location.longitude,
                location.latitude
            ).first().firstOrNull()
        if (locationEntity == null) {
            block.invoke(getString(R.string.unknown_location))
            return
        }
        val locationText =
            locationEntity.stateName?.takeIf {
                it.isNotEmpty()
            }?.let {
                "${it},${locationEntity.cityName}"
            } ?: "${locationEntity.cityName}"
        block.invoke(locationText)
    }

    @SuppressLint("SimpleDateFormat")
    @Suppress("UNRESOLVED_REFERENCE_WRONG_RECEIVER")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Обработайте команду здесь
        FirebaseApp.initializeApp(this)
        // Only the first started instance is recorded, and later starts leave it unchanged.
        if (instance == null) {
            instance = this
        }
        Log.d("ServiceManager", "onStartCommand: ")
        val alarmScheduler = synchronized(AlarmScheduler.LOCK) { AlarmScheduler() }
        alarmScheduler.scheduleHourlyRefresh(
            this,
            Schedule.Hour(1, 0, 123)
        )
        // An explicit broadcast, so only the RefreshNotificationBroadcast receiver gets it.
        sendBroadcast(Intent(this, RefreshNotificationBroadcast::class.java))

        createNotificationAlways()
        // START_STICKY ensures the service keeps running if the system kills it
        return START_STICKY
    }

    companion object {
        var instance: ServiceManager? = null
    }
}
