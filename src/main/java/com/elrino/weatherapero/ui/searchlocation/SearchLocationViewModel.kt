package com.elrino.weatherapero.ui.searchlocation

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import ui.WeatherViewModel
import com.elrino.weatherapero.db.entity.LocationEntity
import com.google.firebase.perf.metrics.Trace
import app.datastore.PreferenceDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import location.search.FavoriteUiState
import location.search.RecentlyUiState
import location.search.SearchResultUiState
import location.search.SearchUiState

/**
 * Each flow starts with its state field at -1, apart from 0 (set when a load or search starts) and
 * 2 (set for an empty query).
 */
class SearchLocationViewModel(
    private val preferenceDataSource: PreferenceDataSource
) : WeatherViewModel() {

    private val _recentLocations = MutableStateFlow(RecentlyUiState(ArrayList(), -1))
    val recentLocations = _recentLocations.asStateFlow()
    private val _favoriteLocations = MutableStateFlow(FavoriteUiState(ArrayList(), -1))
    val favoriteLocations = _favoriteLocations.asStateFlow()
    private val _searchCityResults = MutableStateFlow(SearchUiState(ArrayList(), -1))
    val searchCityResults = _searchCityResults.asStateFlow()
    private val _searchApiResults = MutableStateFlow(SearchResultUiState(ArrayList(), -1))
    val searchApiResults = _searchApiResults.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    /**
     * Holds only the most recently launched search; onCleared cancels just that one, and
     * viewModelScope cancels the rest.
     */
    private var searchJob: Job? = null

    init {
        // observeLocations only launches two further coroutines, so this outer one ends almost at
        // once.
        viewModelScope.launch(Dispatchers.IO) {
            observeLocations()
        }
    }

    private suspend fun observeLocations() {
        loadFavoriteLocations()
        loadRecentLocations()
    }

    private fun loadFavoriteLocations() {
        // The state is set to 0 before the load is launched, so observers see it before any
        // result.
        _favoriteLocations.update { it.copy(dataState = 0) }
        viewModelScope.launch(Dispatchers.IO) {
            getFavoriteLocations()
        }
    }

    private fun loadRecentLocations() {
        _recentLocations.update { it.copy(dataState = 0) }
        viewModelScope.launch(Dispatchers.IO) {
            getRecentLocation()
        }
    }

    fun savePreferredLocation(locationEntity: LocationEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            runSavePreferredLocation(locationEntity)
        }
    }

    fun searchApiCity(context: Context, q: String) {
        // The trace covers only the synchronous part; the search runs in a launched coroutine and
        // finishes outside it.
        val trace = Trace.create("searchApiCity")
        trace.start()
        Log.d(TAG, "searchApiCity: $q")
        _searchApiResults.update { it.copy(typeSearchState = 0) }
        // A one-character query launches nothing and leaves the state at 0; only an empty query
        // sets requestState 2 on _searchCityResults.
        if (q.length >= 2) {
            searchJob =
                viewModelScope.launch(Dispatchers.IO) {
                    runSearchApiCity(q, context)
                }
        } else if (q.isEmpty()) {
            _searchCityResults.update { it.copy(requestState = 2) }
        }
        trace.stop()
    }

    fun searchCity(q: String) {
        val trace = Trace.create("searchCity")
        trace.start()
        Log.d(TAG, "searchCity: $q")
        _searchCityResults.update { it.copy(requestState = 0) }
        if (q.length >= 2) {
            searchJob =
                viewModelScope.launch(Dispatchers.IO) {
                    runSearchCity(q)
                }
        } else if (q.isEmpty()) {
            _searchCityResults.update { it.copy(requestState = 2) }
        }
        trace.stop()
    }

    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
        searchJob = null
    }

    companion object {
        val TAG = SearchLocationViewModel::class.simpleName
    }
}
