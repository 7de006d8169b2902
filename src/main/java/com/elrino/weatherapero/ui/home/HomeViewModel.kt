/*
 * Drives the home screen. Construction starts every fetch, each in its own coroutine on
 * Dispatchers.IO, and most of them collect the preferred-location flow through a collector object
 * that is given the view model itself. Results are shared through public MutableStateFlows, each
 * with a read-only view. configWarningWeather derives the warning from the air-pollution, daily
 * and UV states. The companion holds date and time helpers that read the zone id from
 * SettingsStore.
 */
package com.elrino.weatherapero.ui.home

import androidx.lifecycle.viewModelScope
import app.datastore.PreferenceDataSource
import app.home.AbnormalWeatherUiState
import app.home.CityNameUiState
import app.home.CurrentWeatherHomeUiState
import app.home.DailyConditionHomeUiState
import app.home.ListHourlyUiState
import app.home.SevenDailyUiState
import app.weather.core.AirPollutionRepository
import app.weather.core.WeatherRepository
import location.SavedLocation
import com.accurate.weather.forecast.weather.live.R
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem
import com.elrino.weatherapero.utils.WeatherUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingsStore
import ui.WeatherViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * View model of the home screen. Each state carries a status: 0 idle, 1 loading, 2 data, 3 error.
 * The location comes from the preferred-location flow; each fetch collects it with one of the
 * collectors in this package (HomeCollector by kind, CityNameCollector, HomeFlowCollector).
 */
class HomeViewModel(
    @JvmField val weatherRepository: WeatherRepository,
    @JvmField val airPollutionRepository: AirPollutionRepository,
    @JvmField val preferenceDataSource: PreferenceDataSource,
) : WeatherViewModel() {
    /**
     * Typed Any? and null at start, so readers of weatherFlow and cityFlow must cast and handle
     * null.
     */
    @JvmField val weatherMutable = MutableStateFlow<Any?>(null)
    @JvmField val cityMutable = MutableStateFlow<Any?>(null)
    @JvmField val weatherFlow: StateFlow<Any?> = weatherMutable.asStateFlow()
    @JvmField val cityFlow: StateFlow<Any?> = cityMutable.asStateFlow()
    /**
     * Each mutable state below has a read-only asStateFlow view; both are public fields, so the
     * collectors, which receive this view model, can write the mutable side.
     */
    @JvmField val currentWeatherState = MutableStateFlow(CurrentWeatherHomeUiState())
    @JvmField val currentWeatherFlow: StateFlow<CurrentWeatherHomeUiState> = currentWeatherState.asStateFlow()
    @JvmField val airPollutionState = MutableStateFlow(DailyConditionHomeUiState())
    @JvmField val airPollutionFlow: StateFlow<DailyConditionHomeUiState> = airPollutionState.asStateFlow()
    /**
     * configWarningWeather ignores this state's value but re-runs on each change of it.
     */
    @JvmField val uvState = MutableStateFlow(ListHourlyUiState())
    @JvmField val uvFlow: StateFlow<ListHourlyUiState> = uvState.asStateFlow()
    @JvmField val cityNameState = MutableStateFlow(CityNameUiState())
    @JvmField val cityNameFlow: StateFlow<CityNameUiState> = cityNameState.asStateFlow()
    @JvmField val dailyState = MutableStateFlow(SevenDailyUiState())
    @JvmField val dailyFlow: StateFlow<SevenDailyUiState> = dailyState.asStateFlow()
    @JvmField val warningState = MutableStateFlow(AbnormalWeatherUiState())
    @JvmField val warningFlow: StateFlow<AbnormalWeatherUiState> = warningState.asStateFlow()

    /** The first row of each of the next days, shown after the hours in the hourly strip. */
    @JvmField val hourlyItems = ArrayList<DailyAndWeatherItem>()

    /** The location whose download has succeeded (HomeFlowCollector); the database reads wait for it. */
    @JvmField val fetchedLocation = MutableStateFlow<SavedLocation?>(null)

    /**
     * Fetches start during construction, so the repositories and the preference source must
     * already be usable here.
     */
    init {
        fetchAllData()
    }

    /**
     * Replaces only the status and keeps cityName and locationEntity; update retries the lambda if
     * the value changes concurrently.
     */
    fun setCityId(status: Int) {
        cityNameState.update { CityNameUiState(status, it.cityName, it.locationEntity) }
    }

    fun setCurrentWeatherId(status: Int) {
        currentWeatherState.update { it.copy(status = status) }
    }

    /** True once the location APIs are injected. */
    fun hasLocation(): Boolean = repository != null

    /** Marks the condition cards loading and starts every fetch. */
    fun fetchAllData() {
        // The loading status and the null fetchedLocation are set before anything is launched.
        // Each call below starts its own coroutine and returns at once, so results arrive in any
        // order.
        airPollutionState.update { it.copy(status = 1) }
        fetchedLocation.value = null
        setCurrentWeatherId(1)
        fetchCurrentWeather()
        fetchDailyTimezoneDays()
        getCurrentAndForecastByGeoCords()
        fetchCityName()
        fetchAirPollution()
        fetchUV()
        fetchHourly()
        fetchDaily()
        configWarningWeather()
    }

    fun fetchCurrentWeather() {
        viewModelScope.launch(Dispatchers.IO) {
            // The first argument is the launched coroutine's scope, so work the collector starts
            // in it is a child of this coroutine. collect suspends until the flow ends or
            // viewModelScope is cancelled. The kind here is 0.
            preferenceDataSource.preferredLocationFlow.collect(HomeCollector(this, this@HomeViewModel, 0))
        }
    }

    fun fetchDaily() {
        // Same as fetchCurrentWeather with kind 1; the next three differ only in the kind: 2, 3
        // and 4.
        viewModelScope.launch(Dispatchers.IO) {
            preferenceDataSource.preferredLocationFlow.collect(HomeCollector(this, this@HomeViewModel, 1))
        }
    }

    fun fetchDailyTimezoneDays() {
        viewModelScope.launch(Dispatchers.IO) {
            preferenceDataSource.preferredLocationFlow.collect(HomeCollector(this, this@HomeViewModel, 2))
        }
    }

    fun fetchHourly() {
        viewModelScope.launch(Dispatchers.IO) {
            preferenceDataSource.preferredLocationFlow.collect(HomeCollector(this, this@HomeViewModel, 3))
        }
    }

    fun fetchUV() {
        viewModelScope.launch(Dispatchers.IO) {
            preferenceDataSource.preferredLocationFlow.collect(HomeCollector(this, this@HomeViewModel, 4))
        }
    }

    fun fetchCityName() {
        viewModelScope.launch(Dispatchers.IO) {
            preferenceDataSource.preferredLocationFlow.collect(CityNameCollector(this, this@HomeViewModel))
        }
    }

    /** Fetches the forecast of each preferred location into the database. */
    fun getCurrentAndForecastByGeoCords() {
        viewModelScope.launch(Dispatchers.IO) {
            // HomeFlowCollector gets the view model and a mode but no coroutine scope; the mode is
            // 0 here and 1 in setTimeZoneOffset.
            preferenceDataSource.preferredLocationFlow.collect(HomeFlowCollector(this@HomeViewModel, 0))
        }
    }

    /** Follows the stored weather of the location to keep its time zone and local time. */
    suspend fun setTimeZoneOffset(lon: Double, lat: Double) {
        // Suspends for as long as the observation runs, so the caller needs its own coroutine.
        // Null emissions are dropped before the collector sees them.
        getDataSource().observeWeather(lon, lat).filterNotNull().collect(HomeFlowCollector(this, 1))
    }

    /** For each preferred location: fetches its air pollution, then shows the current index. */
    fun fetchAirPollution() {
        // onEach runs for every emitted location and the block skips null. launchIn starts
        // collecting at once in a scope built from viewModelScope's context plus IO, which keeps
        // its Job, so the collection ends with the view model.
        preferenceDataSource.preferredLocationFlow
            .onEach { location ->
                if (location != null) {
                    airPollutionRepository.fetchMyLocationAirPollution()
                    // first() takes one value of the repository's current state after the fetch
                    // returns; when it is null, the previous index is kept.
                    val current = airPollutionRepository.currentAirPollutionState.first()
                    if (current != null) {
                        airPollutionState.update { it.copy(airQualityIndex = current.airQualityIndex) }
                    }
                }
            }
            .launchIn(CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO))
    }

    /** The warning line: the day's alert text from the air quality index and today's forecast. */
    fun configWarningWeather() {
        // combine runs once all three flows have a value, then again on each later change.
        // StateFlows have a value at once, so it first runs with the initial states. The UV value
        // is unused but still triggers a run.
        combine(airPollutionFlow, dailyFlow, uvFlow) { airPollution, daily, _ ->
            val today = daily.sevenDailyList.firstOrNull()
            // Nothing changes unless the daily state has status 2 and a first day, so warningState
            // keeps its last value while daily is loading or empty.
            if (daily.status == 2 && today != null) {
                warningState.value =
                    AbnormalWeatherUiState(2, WeatherUtils.getDailyAlertText(airPollution.airQualityIndex, today))
            }
        }.launchIn(CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO))
    }

    companion object {
        /**
         * Computed once, when the companion is initialized, in the system default zone, and not
         * updated afterwards.
         */
        @JvmField val today: LocalDate = LocalDate.now()
        @JvmField val tomorrow: LocalDate = today.plusDays(1)
        /**
         * Fixed local times. With isInTimeRange's half-open range, 12:00 falls in [noonTime,
         * afternoonTime) but not in [dawnTime, noonTime).
         */
        @JvmField val dawnTime: LocalTime = LocalTime.of(6, 0)
        @JvmField val noonTime: LocalTime = LocalTime.of(12, 0)
        @JvmField val afternoonTime: LocalTime = LocalTime.of(13, 0)
        @JvmField val eveningTime: LocalTime = LocalTime.of(18, 0)

        /** The header background for an OWM icon code, by day or night. */
        @JvmStatic
        fun getBackgroundResource(icon: String): Int =
            if (WeatherUtils.isNightTime()) {
                // The night or day set is chosen only by WeatherUtils.isNightTime, not by the
                // icon's d or n suffix, so "01d" at night gets the night clear-sky image; unknown
                // codes get the few-cloud image.
                when (icon) {
                    "09d", "09n", "10d", "10n" -> R.drawable.bg_night_home_rain
                    "11d", "11n" -> R.drawable.bg_night_home_thunderstorm
                    "01d", "01n" -> R.drawable.bg_night_home_clear_sky
                    "50d", "50n" -> R.drawable.bg_night_home_mist
                    "03d", "03n", "02d", "02n" -> R.drawable.bg_night_home_few_cloud
                    "13d", "13n" -> R.drawable.bg_night_home_snow
                    "04d", "04n" -> R.drawable.bg_night_home_broken_cloud
                    else -> R.drawable.bg_night_home_few_cloud
                }
            } else {
                when (icon) {
                    "09d", "09n", "10d", "10n" -> R.drawable.bg_day_home_rain
                    "11d", "11n" -> R.drawable.bg_day_home_thunderstorm
                    "01d", "01n" -> R.drawable.bg_day_home_clear_sky
                    "50d", "50n" -> R.drawable.bg_day_home_mist
                    "03d", "03n", "02d", "02n" -> R.drawable.bg_day_home_few_cloud
                    "13d", "13n" -> R.drawable.bg_day_home_snow
                    "04d", "04n" -> R.drawable.bg_day_home_broken_cloud
                    else -> R.drawable.bg_day_home_few_cloud
                }
            }

        /** The hours whose time falls on the given date in the location's zone. */
        @JvmStatic
        fun filterHourlyByDate(list: List<HourlyAndWeatherItem>, localDate: LocalDate): ArrayList<HourlyAndWeatherItem> {
            val collection = ArrayList<HourlyAndWeatherItem>()
            for (item in list) {
                val dt = item.hourly.dt
                // dt is in seconds; a null dt becomes 0, the epoch start, so that item matches
                // only when localDate is the epoch's date in the zone.
                val j: Long = dt?.toLong() ?: 0L
                // Seconds times 1000 gives milliseconds; for example, dt 3600 is one hour after
                // the epoch. ZoneId.of is called for each item and throws if the stored id is
                // invalid.
                val date = Instant.ofEpochMilli(j * 1000)
                    .atZone(ZoneId.of(SettingsStore.getInstance().getZoneId()))
                    .toLocalDate()
                if (localDate == date) collection.add(item)
            }
            return collection
        }

        /** Whether the epoch-milli time falls in [from, to) in the location's zone. */
        @JvmStatic
        fun isInTimeRange(j: Long, from: LocalTime, to: LocalTime): Boolean {
            // Unlike filterHourlyByDate, j is already in milliseconds, so no scaling happens here.
            val time = Instant.ofEpochMilli(j)
                .atZone(ZoneId.of(SettingsStore.getInstance().getZoneId()))
                .toLocalDateTime()
                .toLocalTime()
            // The end is excluded, so 13:00 is not in [noonTime, afternoonTime). When from is
            // after to, no time matches, so a span across midnight needs two checks.
            return time >= from && time < to
        }
    }
}
