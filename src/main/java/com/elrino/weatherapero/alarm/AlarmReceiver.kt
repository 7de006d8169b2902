/*
 * Runs a chain of daily alarms that re-arm one another. Each alarm broadcast reads three hours of
 * the day from the "data" shared preferences, works out which of them is current, and arms the
 * next alarm with AlarmManager.setAlarmClock. When the broadcast carries ACTION_DAILY_REMIND at
 * minute zero of an hour no later than the first hour, it keeps the broadcast alive with goAsync.
 * It then asks the repository for the preferred location's weather and posts a custom-view
 * notification built from the stored current weather and location name. Dagger fills the injected
 * fields in onReceive before any other member runs, and the process-wide default time zone is
 * swapped while the notification is built.
 */
package com.elrino.weatherapero.alarm

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.WeatherEntity
import com.elrino.weatherapero.utils.WeatherUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.NotificationTarget
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import dagger.android.AndroidInjection
import javax.inject.Inject
import notification.NotificationChannelFactory
import app.datastore.PreferenceDataSource
import app.weather.core.WeatherRepository
import app.util.UiUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The injected fields are filled at the start of onReceive, so they must not be used before that.
 */
class AlarmReceiver : BroadcastReceiver() {
    /**
     * Used only by onReceive, which calls it for the preferred location's coordinates before the
     * stored weather is read.
     */
    @Inject
    lateinit var weatherRepository: WeatherRepository

    /**
     * Source of the preferred location. onReceive and getLocationName each take only its first
     * emission, and a null there ends the work with no notification.
     */
    @Inject
    lateinit var preferenceDataSource: PreferenceDataSource

    /**
     * Database reads for stored weather, current weather and location rows. All three calls here
     * pass longitude before latitude.
     */
    @Inject
    lateinit var localDataSource: WeatherDatabaseDataSource

    /**
     * Every coroutine in this receiver is launched in this scope on Dispatchers.Main, so the work
     * continues after onReceive returns.
     */
    @Inject
    lateinit var coroutineScope: CoroutineScope

    private val logTag = AlarmReceiver::class.simpleName

    /**
     * Resolves a display name for the preferred location and passes it to block. If the preference
     * or the location row is missing, it returns without calling block, so callers must put
     * everything that has to happen inside block. Example: state S and city C give "S,C" with no
     * space, while an empty or null state gives the city alone.
     */
    private suspend fun getLocationName(block: (String) -> Unit) {
        val localPreferenceData =
            preferenceDataSource.preferredLocationFlow.first() ?: return

        // Uses only the first row of the first emission for those coordinates.
        val localLocationData = localDataSource.observeLocation(
            localPreferenceData.longitude,
            localPreferenceData.latitude
        ).first().firstOrNull() ?: return

        val locationName = if (!localLocationData.stateName.isNullOrEmpty()) {
            "${localLocationData.stateName},${localLocationData.cityName}"
        } else {
            localLocationData.cityName.toString()
        }
        block.invoke(locationName)
    }

    // Large notification background for a weather icon code, with night variants
    private fun getNotificationBigBackgroundIcon(icon: String): Int {
        // Day or night comes from WeatherUtils.isNightTime(), not from the d/n suffix. For example,
        // "01d" at night still maps to the moon background.
        return if (WeatherUtils.isNightTime()) {
            // Example: at night, a code such as "50d" matches no branch and gets the few-cloud
            // night background.
            when (icon) {
                "01d", "01n" -> R.drawable.img_bg_noti_night_full_moon_big
                "02d", "02n" -> R.drawable.img_bg_noti_few_cloud_night_big
                "03d", "03n" -> R.drawable.img_bg_noti_scrat_cloud_night_big
                "04d", "04n" -> R.drawable.img_bg_noti_broken_cloud_night_big
                "09d", "09n", "10d", "10n" -> R.drawable.img_bg_noti_rainy_night_big
                "11d", "11n" -> R.drawable.img_bg_noti_thunder_night_big
                "13d", "13n" -> R.drawable.img_bg_noti_snowy_night_big
                else -> R.drawable.img_bg_noti_few_cloud_night_big
            }
        } else {
            // By day, an unmatched code gets the same drawable as "03d".
            when (icon) {
                "01d", "01n" -> R.drawable.img_bg_noti_sunny_big
                "02d", "02n" -> R.drawable.img_bg_noti_few_cloud_day_big
                "03d", "03n" -> R.drawable.img_bg_noti_scart_cloud_day_big
                "04d", "04n" -> R.drawable.img_bg_noti_broken_cloud_big
                "09d", "09n", "10d", "10n" -> R.drawable.img_bg_noti_rainny_day_big
                "11d", "11n" -> R.drawable.img_bg_noti_thunder_day_big
                "13d", "13n" -> R.drawable.img_bg_noti_snowy_day_big
                else -> R.drawable.img_bg_noti_scart_cloud_day_big
            }
        }
    }

    /**
     * Builds and posts the daily reminder. The weather argument is used only for its time zone,
     * while the displayed data is read again from the database inside a coroutine. The method
     * returns as soon as that coroutine is launched.
     */
    @SuppressLint("NotificationPermission")
    private fun showDailyRemindNotification(
        context: Context,
        latitude: Double,
        longitude: Double,
        weather: WeatherEntity,
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "1231"

        // Channels exist only from Android O. Creating a channel that already exists with the same
        // id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(com.accurate.weather.forecast.weather.live.R.string.app_name)
            notificationManager.createNotificationChannel(NotificationChannelFactory.create(name))
        }

        val defaultTimeZone = TimeZone.getDefault()
        // The switch depends on timezoneOffset being present but uses the timezone field. Because
        // the default is process-wide, any code reading TimeZone.getDefault() before it is put
        // back, on any thread, sees the location's zone.
        if (weather.timezoneOffset != null) {
            TimeZone.setDefault(TimeZone.getTimeZone(weather.timezone))
        }

        // Tạo view
        val notificationLayout = RemoteViews(
            context.packageName,
            com.accurate.weather.forecast.weather.live.R.layout.layout_small_daily_remind_notify
        )
        val notificationLayoutBig = RemoteViews(
            context.packageName,
            com.accurate.weather.forecast.weather.live.R.layout.layout_big_daily_remind_notify
        )

        // Launched in the injected scope rather than as a child of the caller's coroutine, so the
        // caller's invokeOnCompletion and finish() do not wait for this work.
        coroutineScope.launch(Dispatchers.Main) {
            // A missing temperature becomes an empty string instead of stopping the notification.
            val currentWeatherData =
                localDataSource.getCurrentWeatherByCoords(longitude, latitude).first()
            val temperature = currentWeatherData.current.temp?.let {
                WeatherUtils.formatTemperature(context, it)
            } ?: ""
            // Everything below runs only if a location name is found. Otherwise no notification is
            // posted.
            getLocationName { localLocation ->
                val status = currentWeatherData.weatherItems.firstOrNull()?.let {
                    WeatherUtils.getWeatherDescription(context, it.icon.toString())
                } ?: ""

                // The status is passed with its own leading comma and space, so with no weather
                // item the third argument is just ", ".
                val contentText = String.format(
                    context.getString(com.accurate.weather.forecast.weather.live.R.string.daily_remind_content),
                    localLocation,
                    temperature,
                    ", $status",
                )
                notificationLayout.setTextViewText(R.id.txtContent, contentText)
                notificationLayout.setTextViewText(
                    R.id.txtTitle,
                    context.getString(com.accurate.weather.forecast.weather.live.R.string.have_a_nice_day)
                )
                // The big layout gets the same text and title, plus the txtCtr label.
                notificationLayoutBig.setTextViewText(R.id.txtContent, contentText)
                notificationLayoutBig.setTextViewText(
                    R.id.txtTitle,
                    context.getString(com.accurate.weather.forecast.weather.live.R.string.have_a_nice_day)
                )
                notificationLayoutBig.setTextViewText(
                    R.id.txtCtr,
                    context.getString(com.accurate.weather.forecast.weather.live.R.string.detail_next_day)
                )

                // Tạo notification
                val launchWeatherIntent =
                    Intent(context, com.elrino.weatherapero.ui.splash.SplashActivity::class.java)

                // Request code 1231 with FLAG_UPDATE_CURRENT makes each reminder reuse one
                // PendingIntent that opens SplashActivity. FLAG_IMMUTABLE keeps its intent from
                // being filled in later.
                val pendingIntentActivity = PendingIntent.getActivity(
                    context,
                    1231,
                    launchWeatherIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                val iconNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    com.accurate.weather.forecast.weather.live.R.drawable.img_small_icon_noti_android_11
                } else {
                    com.accurate.weather.forecast.weather.live.R.drawable.img_small_icon_noti
                }

                // Both custom views sit inside DecoratedCustomViewStyle, so the system draws its
                // standard header around them. PRIORITY_MAX matters only below Android O, where
                // the channel does not set importance. setAutoCancel removes the notification on
                // tap.
                val mBuilderBuilder = @Suppress("DEPRECATION") NotificationCompat.Builder(context, channelId).apply {
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setSmallIcon(iconNotification)
                    setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    setCustomContentView(notificationLayout)
                    setCustomBigContentView(notificationLayoutBig)
                    priority = NotificationCompat.PRIORITY_MAX
                    setAutoCancel(true)
                    setContentIntent(pendingIntentActivity)
                }
                // The Notification is built before the images are applied, and the Glide target
                // below posts this same object again.
                val mBuilder = mBuilderBuilder.build()

                // Both values are null when there is no weather item. The background fallback
                // covers unknown codes, not a missing item.
                val notificationICon = currentWeatherData.weatherItems.firstOrNull()?.let {
                    WeatherUtils.getNotificationIcon(it.icon.toString())
                }
                val bgNotificationIcon = currentWeatherData.weatherItems.firstOrNull()?.let {
                    getNotificationBigBackgroundIcon(it.icon.toString())
                }

                // Display customview with Glide
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The images are applied only when POST_NOTIFICATIONS is granted, but the text
                    // notification is posted either way. Glide loads asynchronously into a
                    // NotificationTarget, which sets imgBgSmallRemind and posts the notification
                    // again under id 1231. That id must match the one passed to notify below, or a
                    // second notification appears.
                    Glide.with(context)
                        .asBitmap()
                        .load(notificationICon)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(UiUtils.dpToPx(context))
                            )
                        )
                        .into(
                            NotificationTarget(
                                context, R.id.imgBgSmallRemind, notificationLayout, mBuilder, 1231
                            )
                        )

                    // A null background leaves imgBgBigRemind unchanged.
                    bgNotificationIcon?.let {
                        notificationLayoutBig.setImageViewResource(R.id.imgBgBigRemind, it)
                    }
                }
                // Restores the zone saved before the switch, ahead of posting.
                TimeZone.setDefault(defaultTimeZone)
                // First post of the reminder. If the bitmap loads, the Glide target replaces it
                // under the same id.
                notificationManager.notify(1231, mBuilder)
            }
        }
    }

    /**
     * Arms one alarm-clock alarm that broadcasts actionName back to this receiver the next time
     * hour:00 comes, minus minusTime milliseconds on Android S and later. Every call uses request
     * code 0, but intents with different actions do not match. So alarms for different actions
     * coexist, while a repeat of the same action replaces the earlier one.
     */
    private fun setupAlarm(context: Context, time: Int, minusTime: Int, actionName: String) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.action = actionName

        val alarmIntent1 = PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ 0,
            /* intent = */ alarmIntent,
            /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Today at time:00:00, with milliseconds left at their current value.
        val alarmStartTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, time)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val now = Calendar.getInstance()

        // Example: called at 07:00:05 for hour 7, today's 07:00:00 has passed, so the alarm moves
        // to 07:00 tomorrow. Called at the same moment for hour 13, it stays today.
        if (now.after(alarmStartTime)) {
            alarmStartTime.add(Calendar.DAY_OF_MONTH, 1)
            Log.v(logTag, "now.after(alarmStartTime): ${now.after(alarmStartTime)}")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.v(logTag, "is Android 12: ")
            // Without permission for exact alarms on Android S and later, nothing is armed, and
            // the chain waits for some other broadcast.
            if (alarmMgr.canScheduleExactAlarms()) {
                Log.v(logTag, "can Schedule exactAlarm: ")
                // Example: hour 13 with minusTime 60000 fires at 12:59:00.
                alarmMgr.setAlarmClock(
                    AlarmManager.AlarmClockInfo(
                        alarmStartTime.timeInMillis - minusTime, alarmIntent1
                    ), alarmIntent1
                )
            }
        } else {
            Log.v(logTag, "setupAlarm13H:  ")
            alarmMgr.setAlarmClock(
                AlarmManager.AlarmClockInfo(
                    alarmStartTime.timeInMillis, alarmIntent1
                ), alarmIntent1
            )
            Log.v(logTag, "setupAlarm13H:success ")
        }
    }

    /**
     * Handles every alarm. It first re-arms the next alarm in the chain whatever the action, then,
     * for ACTION_DAILY_REMIND only, fetches weather and posts the reminder.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        AndroidInjection.inject(this, context)
        // Hours are 24-hour values compared with the "HH" text below, with defaults of 7, 13 and
        // 16.
        val firstTimeAlarm = context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt(
            /* key = */ "FIRST_TIME_TO_SHOW_EVERY_DAY", /* defValue = */ 7
        )
        val secondTimeAlarm = context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt(
            /* key = */ "SECOND_TIME_TO_SHOW_EVERY_DAY", /* defValue = */ 13
        )
        val thirdTimeAlarm = context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt(
            /* key = */ "THIRD_TIME_TO_SHOW_EVERY_DAY", /* defValue = */ 16
        )

        // Read a minute ahead, so the second-hour alarm armed 60 s early (12:59) counts as 13.
        val now = SimpleDateFormat("HH", Locale.getDefault()).format(Date(System.currentTimeMillis() + 60000)).toInt()
        // Branches are tried in order, so if two stored hours are equal only the first matching
        // branch runs, and an hour matching none arms nothing. With the defaults: at 7, the 13
        // o'clock alarm (armed for 12:59) and tomorrow's 7 o'clock reminder are set; at 13, the 16
        // o'clock alarm is set; at 16, the next 7 o'clock alarm is set.
        when (now) {
            firstTimeAlarm -> {
                setupAlarm(
                    context,
                    secondTimeAlarm,
                    60000,
                    "com.elrino.action.ACTION_NOTIFY_OVER_SCREEN"
                )
                // The current time is already past today's 07:00:00, so this reminder lands on the
                // next day.
                setupAlarm(context, firstTimeAlarm, 0, "ACTION_DAILY_REMIND")
            }
            secondTimeAlarm -> {
                setupAlarm(context, thirdTimeAlarm, 0, "com.elrino.action.ACTION_NOTIFY_OVER_SCREEN")
            }
            thirdTimeAlarm -> {
                // Uses the over-screen action, so two alarms for the first hour can be pending at
                // once, one per action.
                setupAlarm(context, firstTimeAlarm, 0, "com.elrino.action.ACTION_NOTIFY_OVER_SCREEN")
            }
        }

        Log.v(logTag, "onReceive: receive ")
        if (intent?.action == "ACTION_DAILY_REMIND") {
            val calendar = Calendar.getInstance()
            val current = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, firstTimeAlarm)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)

            // The minute must be 0 and the hour no later than the first hour. A reminder delivered
            // at 07:00 passes, while one delayed to 07:01 is skipped.
            if (current[Calendar.HOUR_OF_DAY] <= calendar[Calendar.HOUR_OF_DAY] && current[Calendar.MINUTE] <= calendar[Calendar.MINUTE]) {
                // goAsync keeps the broadcast open until the launched work ends.
                val pendingResult = goAsync()
                // An early return when no preferred location exists still completes the job, so
                // finish() still runs.
                coroutineScope.launch(Dispatchers.Main) {
                    try {
                        val localPreferenceData =
                            preferenceDataSource.preferredLocationFlow.first()
                                ?: return@launch
                        // Returns before the stored weather is read. Note that it takes latitude
                        // first, unlike the localDataSource calls.
                        weatherRepository.getCurrentAndForecastByGeoCords2(
                            localPreferenceData.latitude,
                            localPreferenceData.longitude
                        )

                        // Awaited straight away, so this read runs after the repository call
                        // rather than alongside it.
                        val weather = async {
                            localDataSource.observeWeather(
                                localPreferenceData.longitude,
                                localPreferenceData.latitude
                            ).first()
                        }
                        // A null stored weather ends the coroutine without a notification.
                        showDailyRemindNotification(
                            context = context,
                            latitude = localPreferenceData.latitude,
                            longitude = localPreferenceData.longitude,
                            weather = weather.await() ?: return@launch
                        )
                    } catch (e: Exception) {
                        // Any exception from the fetch or the reads is logged and dropped, and
                        // completion still calls finish().
                        Log.d(logTag, "onReceive: launch ", e)
                    }
                }.invokeOnCompletion { pendingResult.finish() }
            }
        }
    }
}
