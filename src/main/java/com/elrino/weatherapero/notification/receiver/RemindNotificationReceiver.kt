/*
 * Turns an alarm broadcast into a daily weather notification and re-arms the reminder alarm.
 * onReceive first reads the schedule and reminder flag from the intent, may show a plain reminder
 * and reschedules day schedules. It then keeps the broadcast alive with goAsync while a coroutine
 * on the injected scope loads the preferred location. For that location it resolves a display name
 * through getLocationName, fetches weather, reads the next forecast and the current air pollution
 * in parallel, and picks one message by a fixed priority of UV, air-quality and weather-id checks.
 * The pending broadcast result is finished when that coroutine ends, whatever the outcome.
 */
package com.elrino.weatherapero.notification.receiver

import notification.alarm.AlarmScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.data.AirPollutionRepositoryImpl
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.AirPollutionEntity
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.db.entity.WeatherItemEntity
import com.elrino.weatherapero.notification.NotificationType
import com.elrino.weatherapero.notification.Schedule
import com.elrino.weatherapero.notification.factory.NotificationFactory
import com.elrino.weatherapero.utils.WeatherUtils
import model.NotificationContent
import app.datastore.PreferenceDataSource
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.BarcodeWriter
import location.SavedLocation
import app.weather.core.AirPollutionRepository
import app.weather.core.WeatherRepository

/**
 * The five injected fields are filled by AndroidInjection at the top of onReceive, so none of them
 * may be read before that call.
 */
class RemindNotificationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var preferenceDataSource: PreferenceDataSource

    @Inject
    lateinit var localDataSource: WeatherDatabaseDataSource

    @Inject
    lateinit var weatherRepository: WeatherRepository

    @Inject
    lateinit var airPollutionRepository: AirPollutionRepository

    /**
     * All notification work is launched on this scope, so its lifetime bounds how long the
     * broadcast stays pending.
     */
    @Inject
    lateinit var coroutineScope: CoroutineScope

    /**
     * With a null intent only injection runs: nothing is shown, scheduled or launched.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        AndroidInjection.inject(this, context)
        if (intent != null) {
            // Failures while reading the extras or rescheduling are ignored.
            runCatching {
                // Each extra is read in its own runCatching, so a failed parcel read leaves
                // schedule null while the reminder flag can still be read, and the reverse.
                val schedule = runCatching {
                    intent.getParcelableExtra<Schedule>("ARG_SCHEDULE_CONFIG")
                }.getOrNull()
                val triggerAfter = runCatching {
                    intent.getBooleanExtra("ARG_REMINDER", false)
                }.getOrNull()
                // triggerAfter is a nullable Boolean; only an explicit true shows the plain
                // reminder, and the same flag is forwarded to scheduleReminder.
                if (triggerAfter == true) {
                    NotificationFactory(context)
                        .showReminderNotification(NotificationType.ReminderNotification())
                }
                // Only Schedule.Day values re-arm the alarm here; any other or missing schedule
                // sets no next alarm from this receiver.
                if (schedule is Schedule.Day) {
                    // The scheduler is constructed while holding the AlarmScheduler companion's
                    // monitor.
                    val alarmScheduler = synchronized(AlarmScheduler.Companion) { AlarmScheduler() }
                    alarmScheduler.scheduleReminder(context, schedule, triggerAfter == true)
                }
            }
            // These are written from the two IO coroutines below and read only after both awaits,
            // which orders the writes before the reads.
            var dailyData: DailyAndWeatherItem? = null
            var airPollution: AirPollutionEntity? = null
            // goAsync keeps the broadcast open until the launched work ends.
            val pendingResult = goAsync()
            // The coroutine starts on the main dispatcher, and the database and repository reads
            // move to IO through async; goAsync has to be called inside onReceive, before it
            // returns.
            coroutineScope.launch(Dispatchers.Main) {
                val savedLocation = preferenceDataSource.preferredLocationFlow.first()
                // With no preferred location the coroutine ends without a notification, and
                // invokeOnCompletion still finishes the broadcast.
                savedLocation?.let {
                    // getLocationName calls this block exactly once, with a stored name or the
                    // unknown-location string, so all the work below runs inside it.
                    getLocationName(context, it) { locationName ->
                        weatherRepository.fetchWeatherData(
                            savedLocation.longitude,
                            savedLocation.latitude
                        )
                        // fetchWeatherData has returned before this async starts; only the first
                        // forecast entry for the coordinates is kept, and an empty result leaves
                        // dailyData null.
                        val dailyDataRequest = async(Dispatchers.IO) {
                            dailyData = localDataSource.getNextThreeDaysForecast(
                                savedLocation.longitude,
                                savedLocation.latitude
                            ).firstOrNull()
                        }

                        // Runs concurrently with the forecast read; the repository is cast to its
                        // implementation to reach its preferred-location flow and fetch call.
                        val airPollutionRequest = async(Dispatchers.IO) {
                            val impl = airPollutionRepository as AirPollutionRepositoryImpl
                            // When that flow's first value is empty, a fetch for the device
                            // location runs before the current air pollution state is read.
                            if (impl.preferredLocationFlow.first().isEmpty()) {
                                impl.fetchMyLocationAirPollution()
                            }
                            airPollution = impl.currentAirPollutionState.first()
                        }

                        // Awaiting both guarantees dailyData and airPollution hold their final
                        // values; a failure in either async surfaces here and ends the coroutine
                        // without a notification.
                        dailyDataRequest.await()
                        airPollutionRequest.await()

                        // Copying the captured vars into vals lets the compiler smart-cast them
                        // after the null check.
                        val locationDaily = dailyData
                        val currentAirPollution = airPollution
                        // If either the forecast or the air pollution is missing, the else branch
                        // shows a greeting with a tap-to-check description instead.
                        if (locationDaily != null && currentAirPollution != null) {
                            // todayForecast supplies UV and minimum temperature, while the first
                            // weather item supplies the weatherId and description.
                            val todayForecast = locationDaily.daily
                            val todayDetailForeCast: WeatherItemEntity? =
                                locationDaily.weatherItems.firstOrNull()

                            // The id lists are checked with contains; a null weather item gives a
                            // null id, which matches none of them.
                            val thunderstormsIds =
                                listOf(200, 201, 202, 210, 211, 212, 221, 230, 231, 232)
                            val rainIds = listOf(500, 501, 502, 503, 504, 511, 520, 521, 522, 531)
                            val drizzleIds = listOf(300, 301, 302, 310, 311, 312, 313, 314, 321)
                            val snowIds = listOf(600, 601, 602, 611, 612, 613, 615, 616, 620, 621, 622)

                            val title: String
                            val description: String
                            val icon: Int?
                            var isBigText = false

                            // Branches are tried top to bottom, so their order sets priority: UV
                            // above 11, AQI above 300, thunderstorm ids, rain ids, UV 8 to 11, UV
                            // 6 to below 8, AQI 201 to 300, AQI 101 to 200, drizzle ids, snow ids,
                            // then the greeting. With UV 9.5, AQI 150 and weatherId 501, the rain
                            // branch wins although the UV and AQI branches would also match.
                            val airQualityIndex = currentAirPollution.airQualityIndex
                            // A missing UV value counts as 0.0, so none of the UV branches can
                            // match it.
                            val uvi = todayForecast.uvi ?: 0.0
                            when {
                                // uvi is passed as a string here, so 11.4 becomes "11.4"; the
                                // other UV titles format the Double itself.
                                uvi > 11 -> {
                                    title = context.getString(R.string.extreme_uv_daily)
                                        .format(uvi.toString())
                                    description = context.getString(R.string.extreme_uv_description)
                                    icon = null
                                    isBigText = true
                                }

                                airQualityIndex > 300 -> {
                                    title =
                                        context.getString(R.string.hazardous_air_quality_dialy)
                                            .format(airQualityIndex)
                                    description =
                                        context.getString(R.string.hazardous_air_description)
                                    icon = null
                                    isBigText = true
                                }

                                // For weather-id branches the forecast item's own description is
                                // the title.
                                todayDetailForeCast?.weatherId in thunderstormsIds -> {
                                    title = todayDetailForeCast?.description.toString()
                                    description =
                                        context.getString(R.string.thunderstorms_with_possible_rain_description)
                                    icon = null
                                    isBigText = true
                                }

                                todayDetailForeCast?.weatherId in rainIds -> {
                                    title = todayDetailForeCast?.description.toString()
                                    description =
                                        context.getString(R.string.rain_daily_description)
                                    icon = null
                                    isBigText = true
                                }

                                // A UV of exactly 11.0 lands here, because the first branch needs
                                // strictly more than 11.
                                uvi in 8.0..11.0 -> {
                                    title =
                                        context.getString(R.string.very_high_uv_title_daily)
                                            .format(uvi)
                                    description =
                                        context.getString(R.string.very_high_uv_description_daily)
                                    icon = null
                                    isBigText = true
                                }

                                // Covers 6.0 inclusive to below 8.0; 8.0 itself was already taken
                                // by the branch above.
                                uvi >= 6.0 && uvi < 8.0 -> {
                                    title =
                                        context.getString(R.string.high_uv_title).format(uvi)
                                    description =
                                        context.getString(R.string.high_uv_daily_description)
                                    icon = null
                                    isBigText = true
                                }

                                // An AQI of exactly 300 lands here, since the hazardous branch
                                // needs more than 300; an AQI of 100 or below matches no air
                                // branch.
                                airQualityIndex in 201..300 -> {
                                    title =
                                        context.getString(R.string.very_unhealthy_air_daily_title)
                                            .format(airQualityIndex)
                                    description =
                                        context.getString(R.string.very_unhealthy_air_daily_description)
                                    icon = null
                                    isBigText = true
                                }

                                airQualityIndex in 101..200 -> {
                                    title =
                                        context.getString(R.string.unhealthy_air_daily_title)
                                            .format(airQualityIndex)
                                    description =
                                        context.getString(R.string.unhealthy_air_daily_description)
                                    icon = null
                                    isBigText = true
                                }

                                // Drizzle reuses the rain description text but ranks below the
                                // air-quality branches, unlike rain.
                                todayDetailForeCast?.weatherId in drizzleIds -> {
                                    title = todayDetailForeCast?.description.toString()
                                    description =
                                        context.getString(R.string.rain_daily_description)
                                    icon = null
                                    isBigText = true
                                }

                                // The title template gets the item description and the formatted
                                // minimum temperature, with a missing minimum shown as 0.0.
                                todayDetailForeCast?.weatherId in snowIds -> {
                                    title = context.getString(R.string.snow_daily_title)
                                        .format(
                                            todayDetailForeCast?.description,
                                            WeatherUtils.formatTemperature(
                                                context,
                                                todayForecast.temp?.minTemp ?: 0.0
                                            )
                                        )
                                    description =
                                        context.getString(R.string.snow_daily_description)
                                    icon = null
                                    isBigText = true
                                }

                                else -> {
                                    // Reached when data exists but no warning matches; this is the
                                    // only branch here that leaves isBigText false and can set an
                                    // icon.
                                    val pickRandomGreeting = BarcodeWriter.pickRandomGreeting(context)
                                    val reminderTitle = pickRandomGreeting.title
                                    val reminderIcon = pickRandomGreeting.icon
                                    title = reminderTitle
                                    // Joins the location name, the today's-weather text, the first
                                    // item's description (empty when absent) and the next-days
                                    // text, giving "<name> <today text> clear sky. <next days
                                    // text>".
                                    description = "%s %s %s. %s".format(
                                        locationName,
                                        context.getString(R.string.today_s_weather),
                                        locationDaily.weatherItems.firstOrNull()?.description ?: "",
                                        context.getString(R.string.weather_the_next_days)
                                    )

                                    icon = reminderIcon
                                }
                            }

                            // isBigText is passed as isWarning, so every condition branch above
                            // marks the notification as a warning.
                            NotificationFactory(context).createDailyNotification(
                                NotificationContent(
                                    title = title,
                                    description = description,
                                    iconRes = icon,
                                    isWarning = isBigText
                                )
                            )
                        } else {
                            // The fallback has no icon and is never a warning, and it still names
                            // the resolved location.
                            val pickRandomGreeting = BarcodeWriter.pickRandomGreeting(context)
                            val reminderTitle = pickRandomGreeting.title
                            val descriptionTemplate = context.getString(
                                R.string.tap_to_check_the_weather_forecast_for_today_and_the_next_day,
                                locationName
                            )
                            NotificationFactory(context).createDailyNotification(
                                NotificationContent(
                                    title = reminderTitle,
                                    description = descriptionTemplate,
                                    iconRes = null,
                                    isWarning = false
                                )
                            )
                        }


                    }
                }
            }.invokeOnCompletion { pendingResult.finish() }
        }
    }

    /**
     * Resolves a display name for the coordinates from the local database and hands it to block
     * once.
     */
    private suspend fun getLocationName(
        context: Context,
        location: SavedLocation,
        block: suspend (String) -> Unit
    ) {
        // Only the first emission of the location flow and its first entity are used, so later
        // updates are not awaited.
        val savedLocationName = localDataSource.observeLocation(
            location.longitude,
            location.latitude
        )
            .first()
            .firstOrNull()

        // A non-empty state name gives "state,city" with no space, so stateName "Texas" and
        // cityName "Austin" give "Texas,Austin"; otherwise only the city name is used.
        val locationName = savedLocationName?.let { entity ->
            if (!entity.stateName.isNullOrEmpty()) {
                "${entity.stateName},${entity.cityName}"
            } else {
                entity.cityName.toString()
            }
        }

        // block runs inside this suspend call, so the caller's notification work completes before
        // getLocationName returns.
        block(locationName ?: context.getString(R.string.unknown_location))
    }
}
