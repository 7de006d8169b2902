/*
 * Holds the state of the location search screen: the saved recent and favourite lists, local city
 * search results, Places predictions, and a flag that is raised once a tapped prediction has been
 * saved. Each public action launches a coroutine on Dispatchers.IO. That coroutine reads or writes
 * through the lazily built SearchLocationStore, dataSource or repository, then publishes a new
 * value to one of the StateFlows. Every path that saves a location ends in
 * runSavePreferredLocation, which writes the store, records the preferred location in
 * PreferenceDataSource and rereads both saved lists. placesKey is set only by runSearchApiCity,
 * the search that produces the predictions later passed to getLatLngLocationNew.
 */
package com.elrino.weatherapero.ui.searchlocation

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import ui.WeatherViewModel
import com.elrino.weatherapero.db.entity.CityDetail
import com.elrino.weatherapero.db.entity.LocationEntity
import com.elrino.weatherapero.network.model.Predictions
import com.accurate.weather.forecast.weather.live.R
import com.google.firebase.perf.metrics.Trace
import app.datastore.PreferenceDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locale.LocaleHelper
import location.search.FavoriteUiState
import location.search.RecentlyUiState
import location.search.SearchResultUiState
import location.search.SearchUiState

class SearchLocationViewModel(
    private val preferenceDataSource: PreferenceDataSource
) : WeatherViewModel() {

    /**
     * Each list state starts at -1 with an empty list. The load methods below move it to 0, and
     * then to 1 or 2 once the store has been read.
     */
    private val _recentLocations = MutableStateFlow(RecentlyUiState(ArrayList<Any?>(), -1))
    val recentLocations = _recentLocations.asStateFlow()
    private val _favoriteLocations = MutableStateFlow(FavoriteUiState(ArrayList<Any?>(), -1))
    val favoriteLocations = _favoriteLocations.asStateFlow()
    private val _searchCityResults = MutableStateFlow(SearchUiState(ArrayList<Any?>(), -1))
    val searchCityResults = _searchCityResults.asStateFlow()
    private val _searchApiResults = MutableStateFlow(SearchResultUiState(ArrayList<Any?>(), -1))
    val searchApiResults = _searchApiResults.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    /**
     * searchCity and searchApiCity both write this job. searchCity cancels whatever it holds, so a
     * new local search also stops a Places search that is still running.
     */
    private var searchJob: Job? = null

    init {
        // observeLocations only launches two further coroutines, so this outer one ends almost at
        // once. It is posted to the main thread, so it runs after the factory has set dataSource.
        viewModelScope.launch(Dispatchers.Main) {
            observeLocations()
        }
    }

    private suspend fun observeLocations() {
        loadFavoriteLocations()
        loadRecentLocations()
    }

    private fun loadFavoriteLocations() {
        // The state is marked 0 at once on the caller's thread. The IO coroutine then replaces the
        // whole state, list included.
        _favoriteLocations.update { it.copy(0) }
        viewModelScope.launch(Dispatchers.IO) {
            getFavoriteLocations()
        }
    }

    private fun loadRecentLocations() {
        _recentLocations.update { it.copy(0) }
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
        // The trace covers only this synchronous part: it stops right after the launch, before the
        // Places request returns.
        val trace = Trace.create("searchApiCity")
        trace.start()
        Log.d(TAG, "searchApiCity: $q")
        _searchApiResults.update { it.copy(0) }
        // A one-character query launches nothing and leaves the state at 0; an empty query sets
        // requestState 2.
        if (q.length >= 2) {
            searchJob =
                viewModelScope.launch(Dispatchers.IO) {
                    runSearchApiCity(q, context)
                }
        } else if (q.isEmpty()) {
            _searchApiResults.update { it.copy(2) }
        }
        trace.stop()
    }

    fun searchCity(q: String) {
        val trace = Trace.create("searchCity")
        trace.start()
        Log.d(TAG, "searchCity: $q")
        // Cancelling first means only the latest query can still publish. For example, typing "Pa"
        // and then "Par" cancels the "Pa" lookup if it has not finished yet.
        searchJob?.cancel()
        _searchCityResults.update { it.copy(0) }
        if (q.length >= 2) {
            searchJob =
                viewModelScope.launch(Dispatchers.IO) {
                    runSearchCity(q)
                }
        } else if (q.isEmpty()) {
            _searchCityResults.update { it.copy(2) }
        }
        trace.stop()
    }

    /** The place-details lookup started from an API result; a newer tap replaces it. */
    var latLngJob: Job? = null

    /** The Places key, read with the context of the search that produced the predictions. */
    private var placesKey: String = ""

    /**
     * The store is built on first use, which happens inside an IO coroutine. Kotlin's default lazy
     * is synchronized, so the two loads started from init share one instance. It works on the
     * writable database under the DAO's Room database.
     */
    private val store by lazy {
        SearchLocationStore(dataSource.weatherDao.database.openHelper.writableDatabase)
    }

    /**
     * An empty list publishes state 2 and a non-empty one publishes state 1; for example, three
     * favourites give FavoriteUiState(list, 1). This reads the store on the caller's thread, and
     * every caller here runs it inside an IO coroutine.
     */
    private fun getFavoriteLocations() {
        val list = store.favoriteLocations()
        _favoriteLocations.value = FavoriteUiState(list, if (list.isEmpty()) 2 else 1)
    }

    private fun getRecentLocation() {
        val list = store.recentLocations()
        _recentLocations.value = RecentlyUiState(list, if (list.isEmpty()) 2 else 1)
    }

    private suspend fun runSearchCity(q: String) {
        // This always publishes state 1, even for an empty result. An exception from
        // dataSource.searchCity is not caught here.
        _searchCityResults.value = SearchUiState(dataSource.searchCity(q), 1)
    }

    private suspend fun runSearchApiCity(q: String, context: Context) {
        try {
            // Reads the same "data"/"language" preference that LanguageFragment reads, defaulting
            // to "en". LocaleHelper turns it into a BCP 47 tag for the Places request.
            val language = context.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getString("language", "en") ?: "en"
            // Kept in the field so that getLatLngLocationNew sends the same key when it asks for
            // the details of a tapped prediction.
            placesKey = context.getString(R.string.places_api_key)
            val result = repository.placesApi.findLocationPredictByKey(
                q, LocaleHelper.toLocale(language).toLanguageTag(), "geometry", placesKey
            )
            _searchApiResults.value = SearchResultUiState(result.predictions, 1)
        } catch (e: Exception) {
            Log.e(TAG, "searchApiCity failed", e)
            // Any exception, from preferences, resources or the network, ends here and marks the
            // state -1.
            _searchApiResults.update { it.copy(-1) }
        }
    }

    /** Saves the location in the saved list and makes it the preferred location. */
    private suspend fun runSavePreferredLocation(locationEntity: LocationEntity) {
        // A location without both coordinates is dropped without saving, and neither list is
        // reread.
        val lat = locationEntity.latitude ?: return
        val lon = locationEntity.longitude ?: return
        // insertAt is stored in seconds, while the preference below gets milliseconds; for
        // example, 12,345 ms becomes 12 s.
        locationEntity.insertAt = System.currentTimeMillis() / 1000
        store.saveLocation(locationEntity)
        preferenceDataSource.savePreferredLocation(
            lat, lon, System.currentTimeMillis(), locationEntity.cityName, null
        )
        // Both lists are reread from the store after the write, still on the IO coroutine.
        getRecentLocation()
        getFavoriteLocations()
    }

    /** A saved (recent or favourite) location was tapped. */
    fun selectLocation(locationEntity: LocationEntity) {
        savePreferredLocation(locationEntity)
    }

    /** A city of the local search was tapped. */
    fun saveLocationSelect(cityDetail: CityDetail) {
        viewModelScope.launch(Dispatchers.IO) {
            // The coordinates are copied from the city after fromCityDetail builds the entity, so
            // the null checks in runSavePreferredLocation see them set.
            val entity = LocationEntity.fromCityDetail(cityDetail).apply {
                latitude = cityDetail.city.latitude
                longitude = cityDetail.city.longitude
            }
            runSavePreferredLocation(entity)
        }
    }

    /**
     * A Places prediction was tapped: its coordinates come from the place-details lookup, then it
     * is saved and isLoading turns true, which leaves the screen. A failed lookup turns it false.
     */
    fun getLatLngLocationNew(prediction: Predictions) {
        // Cancelling the older job means only the most recently tapped prediction can save a
        // location and raise isLoading.
        latLngJob?.cancel()
        latLngJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val location = repository.placesApi.findLocationByPlaceID(
                    prediction.place_id, "geometry", placesKey
                ).result?.geometry?.location
                if (location == null) {
                    _isLoading.value = false
                    return@launch
                }
                // A null lat or lng throws at the !! and lands in the catch below, so isLoading
                // turns false just as for a failed request. The coordinates are also written into
                // the caller's prediction object.
                prediction.lat = location.lat!!
                prediction.lng = location.lng!!
                val entity = LocationEntity.fromCityDetail(prediction).apply {
                    latitude = prediction.lat
                    longitude = prediction.lng
                }
                runSavePreferredLocation(entity)
                // The flag is raised only after the save and both list reloads have finished.
                _isLoading.value = true
            } catch (e: Exception) {
                Log.e(TAG, "place details failed", e)
                _isLoading.value = false
            }
        }
    }

    /** The device's location ("my location"): named by reverse geocoding when it answers. */
    suspend fun saveLocation(longitude: Double, latitude: Double) {
        // This runs in the caller's coroutine, so the caller waits until the location is saved.
        // The parameters arrive longitude first, but the geocoding call takes latitude first.
        withContext(Dispatchers.IO) {
            val entity = try {
                // Only the first result is used. An empty answer or any exception falls through to
                // the coordinate-only entity below, whose cityName is null.
                repository.locationApi.getLocationDetailByGeoCords(latitude, longitude, 1)
                    .firstOrNull()?.let { LocationEntity.fromLocationResponse(longitude, latitude, it) }
            } catch (e: Exception) {
                Log.e(TAG, "reverse geocoding failed", e)
                null
            } ?: LocationEntity(
                cityId = null, cityName = null, longitude = longitude, latitude = latitude,
                stateName = null, countryName = null
            )
            runSavePreferredLocation(entity)
        }
    }

    /** The favourite toggle of a saved location. */
    fun updateLocation(locationEntity: LocationEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // After the favourite flag is written, both lists are reread from the store.
            store.setFavorite(locationEntity)
            getFavoriteLocations()
            getRecentLocation()
        }
    }

    fun clearAllRecentLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            store.clearRecentLocations()
            getRecentLocation()
        }
    }

    fun clearAllFavoriteLocations() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing the favourites also rereads the recents, through the same store.
            store.clearFavoriteLocations()
            getFavoriteLocations()
            getRecentLocation()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope itself is cancelled when the ViewModel is cleared, which ends the other
        // jobs as well.
        searchJob?.cancel()
        searchJob = null
    }

    companion object {
        val TAG = SearchLocationViewModel::class.simpleName
    }
}
