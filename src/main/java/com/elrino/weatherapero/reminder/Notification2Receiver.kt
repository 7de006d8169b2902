/*
 * Shows a high-UV notification at most once per calendar day, polling hourly until it does.
 * onReceive is driven by an alarm broadcast carrying ACTION_REFRESH_NOTIFICATION_2. It refreshes
 * weather for the preferred location through the repository, then reads the stored rows back from
 * the local database. showNotification builds a custom notification from those rows, and
 * bindNotificationViews fills its layouts. The "data" SharedPreferences timestamp under
 * IS_SHOW_NOTIFICATION_2 is the only state linking runs: writing it stops further work until the
 * day of year changes.
 */
package com.elrino.weatherapero.reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.format.DateUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem
import com.elrino.weatherapero.db.entity.WeatherEntity
import com.elrino.weatherapero.ui.splash.SplashActivity
import com.elrino.weatherapero.utils.WeatherUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.NotificationTarget

import app.datastore.PreferenceDataSource
import dagger.android.AndroidInjection
import app.weather.core.WeatherRepository
import com.google.firebase.FirebaseApp
import push.isAlertEnabled
import app.util.UiUtils

import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * BroadcastReceiver that shows a UV index notification if the current UV index is 6 or higher.
 * While no notification has been shown today, it schedules another check in one hour.
 */
class Notification2Receiver : BroadcastReceiver() {

    private val tag = Notification2Receiver::class.simpleName

    /**
     * The four injected fields are filled by AndroidInjection.inject at the start of onReceive, so
     * nothing may touch them before that call.
     */
    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var weatherRepository: WeatherRepository

    @Inject
    lateinit var localDataSource: WeatherDatabaseDataSource

    @Inject
    lateinit var preferenceDataSource: PreferenceDataSource

    override fun onReceive(context: Context, intent: Intent?) {
        AndroidInjection.inject(this, context)
        FirebaseApp.initializeApp(context)

        // Cancel any pending alarm for this receiver
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        // Request code 1255 and FLAG_UPDATE_CURRENT are also used for the reschedule below, so
        // both build PendingIntents in the same slot for this receiver.
        val pi = PendingIntent.getBroadcast(
            context, 1255,
            Intent(context, Notification2Receiver::class.java),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.cancel(pi)

        // Work happens only for the refresh action and only while the alert stored under
        // "KEY_TEMPERATURE_NOTIFY_PRO" is enabled; any other intent just ends after the cancel
        // above.
        if (intent?.action == ACTION_REFRESH_NOTIFICATION_2 && isAlertEnabled(context, "KEY_TEMPERATURE_NOTIFY_PRO")) {
            val prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)
            // A missing timestamp defaults to 0, the epoch, so a never-shown state normally counts
            // as "not shown today".
            val lastTime = Calendar.getInstance().apply {
                timeInMillis = prefs.getLong(IS_SHOW_NOTIFICATION_2, 0)
            }
            val now = Calendar.getInstance()

            // Only the day of year is compared, not the year. For example, last shown on day 150
            // and now day 151 means the check runs, while two calls on day 151 skip all work.
            if (lastTime.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
                // goAsync keeps the broadcast open until the launched work ends.
                val pendingResult = goAsync()
                coroutineScope.launch(Dispatchers.Main) {
                    // A null preferred location ends the coroutine early; invokeOnCompletion still
                    // finishes the pending result.
                    val location = preferenceDataSource.preferredLocationFlow.first() ?: return@launch
                    // The network fetch runs first so that the following database read sees fresh
                    // rows. Note that observeWeather takes longitude before latitude.
                    weatherRepository.getCurrentAndForecastByGeoCords2(location.latitude, location.longitude)
                    // The async block is awaited at once, so this waits for the first emitted
                    // entity; a null entity ends without a notification.
                    val weatherEntity = async {
                        localDataSource.observeWeather(location.longitude, location.latitude).first()
                    }.await() ?: return@launch
                    showNotification(context, location.longitude, location.latitude, weatherEntity)
                }.invokeOnCompletion { pendingResult.finish() }

                // Schedule next check in 1 hour
                val nextAlarm = System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS
                val alarm2 = context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
                val pi2 = PendingIntent.getBroadcast(
                    context, 1255,
                    Intent(context, Notification2Receiver::class.java).apply {
                        action = ACTION_REFRESH_NOTIFICATION_2
                    },
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // setAlarmClock is given pi2 both as the fire intent and as the alarm's show
                // intent.
                alarm2.setAlarmClock(AlarmManager.AlarmClockInfo(nextAlarm, pi2), pi2)
            }
        }
    }

    private suspend fun showNotification(context: Context, lon: Double, lat: Double, weatherEntity: WeatherEntity) {
        val model: CurrentAndWeatherItem = localDataSource
            .getCurrentWeatherByCoords(lon, lat).first()
        // A missing UV value becomes 0.0, which then fails the threshold.
        val uv = model.current.uvi ?: 0.0

        // The negated comparison also returns for NaN. For example, uv 5.9 returns here, while 6.0
        // continues.
        if (!(uv >= 6.0)) return  // UV index too low; nothing to show

        val weatherIcon = model.weatherItems.firstOrNull()?.icon
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName: CharSequence = context.getString(R.string.app_name)
            // Channel id "125" must match the one passed to the builder below; recreating an
            // existing channel does not change its importance.
            val channel = NotificationChannel("125", channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        val originalTz = TimeZone.getDefault()
        try {
            if (weatherEntity.timezoneOffset != null) {
                // This changes the process-wide default zone until the restore below. An
                // unrecognised zone id makes getTimeZone fall back to GMT.
                TimeZone.setDefault(TimeZone.getTimeZone(weatherEntity.timezone))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val notificationSmall = RemoteViews(context.packageName, R.layout.layout_notification_2_small)
        val notificationBig = RemoteViews(context.packageName, R.layout.layout_notification_2_big)

        val contentIntent = PendingIntent.getActivity(
            context, 125,
            Intent(context, SplashActivity::class.java),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val smallIcon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            R.drawable.img_small_icon_noti_android_11
        } else {
            R.drawable.img_small_icon_noti
        }

        val notification = NotificationCompat.Builder(context, "125")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(smallIcon)
            .setCustomContentView(notificationSmall)
            .setCustomBigContentView(notificationBig)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()

        // Flag 48 is bits 32 and 16, so the small view uses id 125 and a Glide bitmap. Flag 16
        // gives id 125 and a static drawable. A null icon is passed on as the string "null".
        bindNotificationViews(context, weatherIcon.toString(), notificationSmall, notification, 48)
        bindNotificationViews(context, weatherIcon.toString(), notificationBig, notification, 16)

        TimeZone.setDefault(originalTz)
        // Glide finishes after this call, and its NotificationTarget re-posts id 125 with the
        // loaded bitmap, so both ids must stay equal.
        notificationManager.notify(125, notification)

        val editor = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
        // Recording the show time is what makes later onReceive calls skip all work for the rest
        // of this day.
        editor.putLong(IS_SHOW_NOTIFICATION_2, System.currentTimeMillis()).apply()
    }

    private fun bindNotificationViews(
        context: Context,
        weatherIcon: String,
        views: RemoteViews,
        notification: Notification,
        flag: Int
    ) {
        // Bit 16 picks the notification id that NotificationTarget updates when its load
        // completes; without that bit the id would be 0, which matches no posted notification
        // here.
        val notificationId = if ((flag and 16) != 0) 125 else 0
        val asBitmap = (flag and 32) != 0

        views.setImageViewResource(R.id.imgIconWeather, WeatherUtils.getWeatherIcon(weatherIcon))
        views.setTextViewText(R.id.tvDescription, context.getString(R.string.description_notification_2))
        views.setTextViewText(R.id.txtButtonCheck, context.getString(R.string.title_button_check))

        // When POST_NOTIFICATIONS is not granted, imgBackground is left unset, while the icon and
        // text views above are still filled.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED) {

            if (asBitmap) {
                val options = RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(UiUtils.dpToPx(context)))

                val request = Glide.with(context)
                    .asBitmap()
                    .load(WeatherUtils.getNotificationIcon(weatherIcon))
                    .apply(options)

                // The load is asynchronous: the target writes the cropped, rounded bitmap into
                // views and then re-notifies with notificationId.
                request.into(NotificationTarget(context, R.id.imgBackground, views, notification, notificationId))
            } else {
                views.setImageViewResource(R.id.imgBackground, WeatherUtils.getRoundedNotificationIcon(weatherIcon))
            }
        }
    }

    companion object {
        /**
         * The action string must be set on the alarm intent, or onReceive does nothing beyond the
         * cancel.
         */
        const val ACTION_REFRESH_NOTIFICATION_2 = "ACTION_REFRESH_NOTIFICATION_2"
        /**
         * Shared-preferences key holding the epoch millis of the last shown notification.
         */
        const val IS_SHOW_NOTIFICATION_2 = "IS_SHOW_NOTIFICATION_2"
    }
}
