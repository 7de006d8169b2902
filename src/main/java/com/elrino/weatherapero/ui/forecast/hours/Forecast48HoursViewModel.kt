/*
 * Turns the hourly forecast rows from WeatherRepository into a list grouped by date for the
 * 48-hour screen, and publishes it through uiStateFlow as HourlyUiState. Each non-null preferred
 * location emitted by PreferenceDataSource starts a new fetch. That fetch cancels the one still
 * running, so an older location cannot overwrite a newer result. Each fetch sets fetchDataState to
 * LOADING, then to FAILED on an empty response, or to SUCCEED with header and hourly items grouped
 * by calendar day.
 */
package com.elrino.weatherapero.ui.forecast.hours

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.elrino.weatherapero.utils.withLoading
import app.datastore.PreferenceDataSource
import hourly.FetchDataState
import app.weather.ui.HeaderItem
import app.weather.ui.HourlyItem
import app.weather.ui.HourlyUiState
import app.weather.ui.UiItem
import app.util.WeatherPrefs
import app.weather.core.WeatherRepository
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Forecast48HoursViewModel(
    private val weatherRepository: WeatherRepository,
    private val preferenceDataSource: PreferenceDataSource,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(HourlyUiState())
    private var fetchJob: Job? = null
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Collection lasts as long as viewModelScope, so location changes keep triggering fetches
     * until the ViewModel is cleared; null locations are ignored and leave the previous state in
     * place.
     */
    init {
        viewModelScope.launch {
            preferenceDataSource.preferredLocationFlow.collect { location ->
                if (location != null) {
                    getListHourlyOfGeoCords(location.lon, location.lat)
                }
            }
        }
    }

    private fun getListHourlyOfGeoCords(longitude: Double, latitude: Double) {
        withLoading {
            _uiState.update { it.copy(fetchDataState = FetchDataState.LOADING) }
            // Cancelling before launching keeps only the job for the latest location alive; the
            // work runs on Dispatchers.Default because the filtering, sorting and date formatting
            // below are CPU work.
            fetchJob?.cancel()
            fetchJob = viewModelScope.launch(Dispatchers.Default) {
                // An empty list ends the job with FAILED and leaves the previous
                // hourlyForecastData untouched.
                val newHourly = weatherRepository.getHourlyOfGeoCords(latitude, longitude)
                    .takeIf { it.isNotEmpty() } ?: run {
                    _uiState.update { it.copy(fetchDataState = FetchDataState.FAILED) }
                    return@launch
                }

                // An empty time zone setting falls back to the system default zone ID.
                val currentTimeMillis = ZonedDateTime.now(ZoneId.of(WeatherPrefs.placeSettingsUI.timeZone.ifEmpty { ZoneId.systemDefault().id })).toInstant().toEpochMilli()
                // dt is in epoch seconds. Rows without dt are dropped, which is what lets groupBy
                // use !!, and rows up to one hour old are kept: at 10:30, a 09:45 row passes and a
                // 09:00 row does not. Sorting before distinctBy keeps one row per timestamp.
                val groupedHourlyForecast = newHourly
                    .filter {
                        val dt = it.hourly.dt
                        dt != null && dt * 1000L >= currentTimeMillis - MILLIS_PER_HOUR
                    }.sortedBy { it.hourly.dt }
                .distinctBy { it.hourly.dt }
                    .groupBy {
                        // Days are keyed by a date string in the device's default zone and locale;
                        // groupBy keeps keys in first-seen order, so the sorted input yields days
                        // in chronological order.
                        val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                        val calendar = Calendar.getInstance().apply { timeInMillis = it.hourly.dt!! * 1000L }
                        sdf.format(calendar.time)
                    }

                val items = mutableListOf<UiItem>()
                // Only hourly items count toward the cap of 48; headers do not. With 20, 24 and 24
                // rows over three days, the list gets a header and 20 rows, a header and 24 rows,
                // then a header and 4 rows. A day reached after the cap gets no header.
                var hourCount = 0
                groupedHourlyForecast.forEach { value ->
                    if (hourCount < 48) {
                        items.add(HeaderItem(value.key))
                        value.value.forEach { hourly ->
                            if (hourCount < 48) {
                                items.add(HourlyItem(hourly))
                                hourCount++
                            }
                        }
                    }
                }
                _uiState.update {
                    it.copy(
                        hourlyForecastData = items,
                        fetchDataState = FetchDataState.SUCCEED
                    )
                }
            }
        }
    }

    companion object {
        private val TAG = Forecast48HoursViewModel::class.simpleName
        private const val MILLIS_PER_HOUR = 3_600_000L
    }
}
