/*
 * Turns flow emissions into HomeViewModel updates, in a mode fixed at construction. Mode 0 treats
 * each value as a saved location and fetches weather for it, refreshing on success; any other mode
 * treats each value as a stored weather row, saves its time zone and writes the formatted local
 * time into the current weather state.
 */
package com.elrino.weatherapero.ui.home

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.elrino.weatherapero.db.entity.WeatherEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import location.SavedLocation
import result.Failure
import result.Success
import settings.SettingsStore

/**
 * Mode 0 collects the current location, any other mode collects the stored weather.
 */
internal class HomeFlowCollector(private val viewModel: HomeViewModel, private val mode:Int):
    FlowCollector<Any?> {
    /**
     * The cast depends on mode, so the collected flow must emit nullable SavedLocation items for
     * mode 0 and non-null WeatherEntity items otherwise.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                collectLocation(value as SavedLocation?)
            }
            else -> {
                val weatherInfo=value as WeatherEntity
                // Rows without a time-zone offset change nothing.
                if(weatherInfo.timezoneOffset!=null){
                    val timeZone=weatherInfo.timezone
                    // Stores the zone name under TIME_ZONE so it can be read back from the
                    // settings preferences.
                    val editor: SharedPreferences.Editor = SettingsStore.getInstance().preferences.edit()
                    editor.putString("TIME_ZONE", timeZone)
                    editor.apply()
                    // This changes the JVM-wide default zone, so every later default-zone date
                    // formatting in the process uses it.
                    TimeZone.setDefault(TimeZone.getTimeZone(weatherInfo.timezone))
                    val calendarIncludeTimeZone=Calendar.getInstance(TimeZone.getTimeZone(weatherInfo.timezone))
                    viewModel.currentWeatherState.update {
                        // With the 12-hour setting the time reads like "Mon, 03:05 PM"; any other
                        // setting gives "Mon, 15:05".
                        val formatTimeZone = if (SettingsStore.getInstance().getTimeFormat() == "hh:mm a") {
                            "EEE, hh:mm a"
                        } else {
                            "EEE, HH:mm"
                        }
                        val sdf = SimpleDateFormat(formatTimeZone)
                        val timeZoneCompare: TimeZone = calendarIncludeTimeZone!!.timeZone
                        sdf.setTimeZone(timeZoneCompare)
                        it.copy(time = sdf.format(calendarIncludeTimeZone.time))
                    }
                }


            }
        }
    }

    private suspend fun collectLocation(value: SavedLocation?) {
        if (value == null) return
        val weatherInfo = viewModel.weatherRepository.getCurrentAndForecastByGeoCords2(latitude =  value.latitude , longitude = value.longitude )
        if (weatherInfo is Success<*>) {
            viewModel.fetchedLocation.value = value
            // The two fetches run concurrently on IO with no ordering between them, and only when
            // status is 3.
            if (viewModel.currentWeatherState.value.status == 3) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.fetchCurrentWeather()
                }
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.fetchDailyTimezoneDays()
                }
            }
        }
        if (weatherInfo is Failure<*>) {
            // A failed fetch sets the id to 3, which shows the retry dialog.
            viewModel.setCurrentWeatherId(3)
        }
    }
}
