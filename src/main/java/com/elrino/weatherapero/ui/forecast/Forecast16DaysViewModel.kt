/*
 * Loads a sorted, de-duplicated daily forecast for the preferred location into a state flow. Each
 * non-null location from the preference flow triggers getListDailyOfGeoCords, which cancels the
 * previous load and fetches on the default dispatcher before updating the status, the list and the
 * selected day.
 */
package com.elrino.weatherapero.ui.forecast

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.elrino.weatherapero.data.WeatherRepositoryImpl
import com.elrino.weatherapero.utils.withLoading
import app.datastore.PreferenceDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.weather.core.WeatherRepository
import uistate.Forecast16DaysUiState

class Forecast16DaysViewModel(
    private val weatherRepository: WeatherRepository, private val preferenceDataSource: PreferenceDataSource
) : BaseViewModel() {
    /**
     * Status starts at -1; the load path writes 0 when it starts, 1 when it has data and 2 when
     * the result is empty.
     */
    private val _uiState = MutableStateFlow(Forecast16DaysUiState(ArrayList(), null, -1))
    val uiStateFlow = _uiState.asStateFlow()

    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            // Each non-null location starts a new load; null emissions are ignored.
            preferenceDataSource.preferredLocationFlow
                .collect { location ->
                    if (location != null) {
                        getListDailyOfGeoCords(location.lat, location.lon)
                    }
                }
        }
    }

    fun getListDailyOfGeoCords(lat: Double, lon: Double) = withLoading {
        loadJob?.cancel()
        viewModelScope.launch(Dispatchers.Default) {
            _uiState.update { it.copy(status = 0) }
            val listDaily = (weatherRepository as WeatherRepositoryImpl).getListDailyOfGeoCords(lat, lon)
            // Throws if a newer call cancelled this job during the fetch, so a stale location's
            // result never overwrites the state.
            ensureActive()
            // Sorting before distinctBy keeps the first item in sorted order for each dt, so dt
            // values 300, 100, 300 become 100, 300.
            val listFilter = listDaily.sortedBy { it.daily.dt }.distinctBy { it.daily.dt }
            if (listFilter.isNotEmpty()) {
                // Marking the first item makes the lookup below always return index 0, so
                // currentDaily is the earliest day.
                listFilter.first().isSelected = true

                _uiState.update {
                    it.copy(
                        listDaily = listFilter,
                        currentDaily = listFilter.first { dailyAndWeatherItem -> dailyAndWeatherItem.isSelected },
                        status = 1
                    )
                }
            } else{
                // An empty result keeps the previous list and selected day, and only the status
                // changes.
                _uiState.update {
                    it.copy(status = 2)
                }
            }
        }.also { loadJob = it }
    }

    companion object {
        private val TAG = Forecast16DaysViewModel::class.simpleName
    }
}
