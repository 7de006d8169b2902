/*
 * Shows a thunderstorm notification at most once an hour while the storm alert is switched on.
 * onReceive checks the broadcast action, the alert setting and the time stored under
 * IS_SHOW_NOTIFICATION_4. It then keeps the broadcast open with goAsync while a coroutine on IO
 * reads the preferred location, calls the repository and loads the stored weather for those
 * coordinates. checkThunderStorm reads the current weather and stops unless the first icon code is
 * 11d or 11n. Otherwise it builds collapsed and expanded custom views on the main thread, posts
 * notification 1004 and records the time.
 */
package com.elrino.weatherapero.receiver

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.db.datasource.WeatherDatabaseDataSource
import com.elrino.weatherapero.db.entity.WeatherEntity
import com.elrino.weatherapero.ui.splash.SplashActivity
import com.elrino.weatherapero.utils.WeatherUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.NotificationTarget
import com.facebook.applinks.b_2
import app.datastore.PreferenceDataSource
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.SavedLocation
import notification.NotificationChannels
import push.isAlertEnabled
import push.setNextAlarmPushNotification
import app.weather.core.WeatherRepository
import app.util.UiUtils
import java.util.TimeZone
import kotlin.math.abs

class NotificationThunderStormReceiver : BroadcastReceiver() {

    /**
     * These four fields are set by AndroidInjection.inject in onReceive. Reading any of them
     * before that call throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    lateinit var weatherRepository: WeatherRepository

    lateinit var preferenceDataSource: PreferenceDataSource

    lateinit var localDataSource: WeatherDatabaseDataSource
    override fun onReceive(context: Context, intent: Intent?) {
        // This call runs on every broadcast, before injection and before the action and alert
        // checks, so it happens even when nothing is shown.
        setNextAlarmPushNotification(context, this)

        // This must run before the coroutine below touches coroutineScope, preferenceDataSource,
        // weatherRepository or localDataSource.
        AndroidInjection.inject(this, context)

        intent?.action?.let {
            // The action is matched with contains, not equality, so any action string that
            // includes this text passes. Both checks must hold.
            if (it.contains("ACTION_REFRESH_NOTIFICATION_4") && isAlertEnabled(context, "KEY_STORM_NOTIFY_PRO")) {
                val sharedPreferences =
                    context.getSharedPreferences("data", Context.MODE_PRIVATE)
                val lastShowNotification4 =
                    sharedPreferences.getLong("IS_SHOW_NOTIFICATION_4", 0)

                // The value is 3,600,000 ms. If nothing has been shown yet, the stored 0 makes the
                // difference about the whole epoch time, so the check passes.
                val timeRefresh = 1 * 60 * 60 * 1000
                val currentTime = System.currentTimeMillis()
                // abs lets a clock set backwards count as elapsed time too. For example, a last
                // show at 10:00 and a current time of 10:30 gives 1,800,000, which is not over the
                // hour, so nothing happens.
                val diff = abs(currentTime - lastShowNotification4)
                if (diff > timeRefresh) {

                    // This runs without blocking, and onReceive returns before it finishes; goAsync
                    // keeps the broadcast open until it ends. The calls below run without waiting
                    // for it.
                    val pendingResult = goAsync()
                    // invokeOnCompletion calls finish whether the coroutine completes, returns
                    // early or fails. The broadcast is released on every path.
                    coroutineScope.launch(Dispatchers.IO) {

                        // Only the first emitted value is used. A null location skips everything
                        // and lets the coroutine end.
                        val location = preferenceDataSource.preferredLocationFlow.first()

                        location?.let {

                            // The result of this call is not used. The weather is read back from
                            // localDataSource below.
                            weatherRepository.getCurrentAndForecastByGeoCords2(
                                it.latitude,
                                it.longitude
                            )

                            // The async is awaited at once, so this runs in sequence. A null
                            // result ends the coroutine through return@launch, and no notification
                            // is shown.
                            val weatherEntity =
                                async {
                                    // The data source takes longitude first.
                                    localDataSource
                                        .observeWeather(it.longitude, it.latitude)
                                        .first()
                                }.await() ?: return@launch

                            checkThunderStorm(context, location, weatherEntity)
                        }

                    }.invokeOnCompletion { pendingResult.finish() }

                    // Both calls take this receiver class and the request code 1267. The second
                    // call also passes the action string and a time of now plus 3,600,000 ms,
                    // which matches the one-hour gate above.
                    b_2.N(
                        context,
                        NotificationThunderStormReceiver::class.java,
                        1267
                    )
                    b_2.j0(
                        context,
                        NotificationThunderStormReceiver::class.java,
                        "ACTION_REFRESH_NOTIFICATION_4",
                        1267,
                        System.currentTimeMillis() + 1 * 60 * 60 * 1000
                    )
                }

            }
        }
    }

    /**
     * Reads the current weather for the location and, only for icon codes 11d or 11n, posts the
     * storm notification and stores the time shown. When it returns early, the stored time is
     * unchanged, so the next broadcast that passes the hour check looks again.
     */
    private suspend fun checkThunderStorm(
        context: Context,
        location: SavedLocation,
        weatherEntity: WeatherEntity
    ) {
        val currentWeather = localDataSource
            .getCurrentWeatherByCoords(location.longitude, location.latitude)
            .first()

        // Only the first weather item's icon is checked. An empty list returns without notifying.
        val weatherCode = currentWeather.weatherItems.firstOrNull()?.icon ?: return
        if (weatherCode != "11d" && weatherCode != "11n") return

        // RemoteViews, the Glide request and notify run on the main thread.
        withContext(Dispatchers.Main) {

            // Without the notification permission nothing is posted and the timestamp is not
            // written, so the hourly gate stays open.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Build the views in the location's timezone; the previous default is restored before notifying
                val default = TimeZone.getDefault()
                // TimeZone.setDefault changes the default for the whole process until it is
                // restored below. If the lookup throws, the error is printed and the views are
                // built in the current default.
                try {
                    if (weatherEntity.timezoneOffset != null) {
                        TimeZone.setDefault(TimeZone.getTimeZone((weatherEntity.timezone)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val filter = IntentFilter()
                filter.addAction("key")

                val notificationIntent = Intent(context, SplashActivity::class.java)

                // Request code 1004 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this
                // notification and updates it on each show.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    context,
                    1004,
                    notificationIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                val remoteViewsCollapse =
                    RemoteViews(context.packageName, R.layout.layout_notification_4_collapse)
                val remoteViewsExpanded =
                    RemoteViews(context.packageName, R.layout.layout_notification_4_expanded)

                val channelName = context.getString(R.string.app_name)
                // The importance is used only inside the O-and-later block below.
                val alarmType =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NotificationManager.IMPORTANCE_HIGH else 0

                // Notification channels exist only from API 26. createNotificationChannel is
                // skipped when the service lookup returns null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel =
                        NotificationChannels.thunderstormChannel(channelName, alarmType)
                    val channelManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                    channelManager?.createNotificationChannel(channel)
                }

                val smallIcon =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) R.drawable.img_small_icon_noti_android_11
                    else R.drawable.img_small_icon_noti

                remoteViewsCollapse.setImageViewResource(
                    R.id.imgIconWeather,
                    WeatherUtils.getWeatherIcon(weatherCode)
                )
                remoteViewsExpanded.setImageViewResource(
                    R.id.imgIconWeather,
                    WeatherUtils.getWeatherIcon(weatherCode)
                )

                // A fixed id means a new storm notification replaces the earlier one instead of
                // adding another.
                val notificationId = 1004

                //Build notification
                val builder = NotificationCompat.Builder(context, "1004")
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSmallIcon(smallIcon)
                    .setCustomContentView(remoteViewsCollapse)
                    .setCustomBigContentView(remoteViewsExpanded)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                // The Notification is built before the Glide target because NotificationTarget
                // needs it together with the id. When the image loads, Glide sets the bitmap on
                // the collapsed view and posts this notification again under 1004.
                val notification = builder.build()

                val target =
                    NotificationTarget(
                        context,
                        R.id.imgBackground,
                        remoteViewsCollapse,
                        notification,
                        notificationId
                    )
                // Text set after build is still part of the notification, because the builder
                // keeps these same RemoteViews objects and notify is called later.
                remoteViewsCollapse.setTextViewText(
                    R.id.txtDescriptionNotificationStorm,
                    context.getString(R.string.description_notification_4)
                )
                val ra = RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(UiUtils.dpToPx(context))
                    )
                // Only the collapsed background goes through Glide, with center crop and rounded
                // corners. The expanded background below is set directly from a resource.
                Glide.with(context)
                    .asBitmap()
                    .load(WeatherUtils.getNotificationIcon(weatherCode))
                    .apply(ra)
                    .into(target)

                remoteViewsExpanded.setImageViewResource(
                    R.id.imgBackground,
                    WeatherUtils.getRoundedNotificationIcon(weatherCode)
                )

                remoteViewsExpanded.setTextViewText(
                    R.id.txtDescriptionNotificationStorm,
                    context.getString(R.string.description_notification_4)
                )

                remoteViewsExpanded.setTextViewText(
                    R.id.txtClickForDetail,
                    context.getString(R.string.description_notification_4_text_click)
                )
                val manager =
                    context
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // The default timezone is restored before notify, so the change lasts only while
                // the views are built.
                TimeZone.setDefault(default)

                manager.notify(
                    notificationId,
                    notification
                )

                // The time is written only after notify. This is what blocks another show for the
                // next hour.
                val currentTimeMillis = System.currentTimeMillis()
                val sharedPreferences =
                    context.getSharedPreferences("data", Context.MODE_PRIVATE)
                sharedPreferences.edit().putLong(
                    "IS_SHOW_NOTIFICATION_4",
                    currentTimeMillis
                ).apply()
            }
        }
    }
}
