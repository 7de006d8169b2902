/*
 * Refreshes the home screen from the view model's current weather state, and returns early when
 * the view model, its flow or the flow's value is null. It binds current weather, shows the
 * current time in the configured zone and clock format, and updates the hourly section by its
 * status. It then refreshes composed content, widgets and the notification service, and sends a
 * notification refresh broadcast when ServiceManager has an instance.
 */
package com.elrino.weatherapero.ui.home

import analytics.AnalyticsHolder
import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import com.elrino.weatherapero.notification.receiver.RefreshNotificationBroadcast
import com.elrino.weatherapero.service.ServiceManager
import com.elrino.weatherapero.utils.WeatherUtils
import app.databinding.MainContentBinding
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import settings.SettingsStore

internal fun HomeFragment.updateWeatherInfo() {
    val currentWeatherFlow = viewModel?.currentWeatherFlow ?: return
    val state = currentWeatherFlow.value ?: return
    AnalyticsHolder.firebaseAnalytics?.let { AnalyticsLogger.logEvent(it, "home_show_weather_info") }
    val item = state.currentAndWeatherItem
    if (item != null) {
        // A null item skips only this binding; the time and hourly parts below still update.
        bindCurrentWeather(this, state.status, item)
    }
    val binding = binding as MainContentBinding
    val denverTimeZone: ZoneId = ZoneId.of(SettingsStore.getInstance().getZoneId())
    val zonedDateTime: ZonedDateTime = ZonedDateTime.now(denverTimeZone)
    val instant: Instant = zonedDateTime.toInstant()
    val timeInMillis: Long = instant.toEpochMilli()
    // A stored format of "hh:mm a" gives 12-hour output such as "Mon, 03:05 PM" in an English
    // locale; any other value gives 24-hour output such as "Mon, 15:05".
    val pttern = if (SettingsStore.getInstance().getTimeFormat() == "hh:mm a") "EEE, hh:mm a" else "EEE, HH:mm"
    // Tạo đối tượng Date từ timeInMillis
    val netDate = Date(timeInMillis)
    // Tạo SimpleDateFormat với mask
    val formatter = SimpleDateFormat(pttern, Locale.getDefault())
    // Epoch millis carry no zone, so without this line the text would show the device zone's wall
    // time rather than the configured zone's.
    formatter.timeZone = TimeZone.getTimeZone(denverTimeZone)
    val formattedDate = formatter.format(netDate)
    binding.run {
        txtCurrentTimeNewUISubScreen.text = formattedDate
    }
    // Hourly forecast
    viewModel?.uvFlow?.let { stateFlow ->
        stateFlow.let { state ->
            state.value?.let { listHourlyUiState ->
                when (listHourlyUiState.status) {
                    1 -> binding.run {
                        icHourlyLoading.root.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.run {
                            icHourlyLoading.root.visibility = View.GONE
                            hourlyAdapter.value.showForecast(
                                listHourlyUiState.hourlyList,
                                listHourlyUiState.dailyList
                            )
                        }
                    }

                    3 -> showRetryDialog()
                }
            }
        }
    }
    setDataCompose()
    WeatherUtils.updateAllWidgets(appContext)
    startNotificationService()
    ServiceManager.instance?.let {
        hostActivity.sendBroadcast(Intent(hostActivity, RefreshNotificationBroadcast::class.java))
    }
}
