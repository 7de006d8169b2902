/*
 * Collects saved locations and turns each one into a stored LocationEntity plus a new
 * cityNameState on the view model. A null emission, an empty lookup result or any exception ends
 * in viewModel.setCityId(3) instead. Otherwise the coordinates go to the repository's locationApi
 * reverse lookup with a limit of 1, and its first result is converted, stored through
 * getDataSource() and published. The wait loop ties emit to hasLocation() on the same view model:
 * the lookup starts only once that returns true, or once the scope stops being active.
 */
package com.elrino.weatherapero.ui.home

import com.elrino.weatherapero.db.entity.LocationEntity
import location.SavedLocation
import app.home.CityNameUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

class CityNameCollector(
        val scope: CoroutineScope,
        val viewModel: HomeViewModel,
    ) : FlowCollector<SavedLocation?> {
        override suspend fun emit(value: SavedLocation?) {
            if (value == null) {
                viewModel.setCityId(3)
                return
            }
            // Busy-waits until the view model reports a location or the scope is no longer active.
            while (scope.isActive && !viewModel.hasLocation()) {
            }
            try {
                val api = viewModel.repository.locationApi
                val result =
                    api.getLocationDetailByGeoCords(
                        lat = value.latitude,
                        lon = value.longitude,
                        limit = 1,
                    ).firstOrNull()
                if (result == null) {
                    viewModel.setCityId(3)
                } else {
                    val location =
                        LocationEntity.Companion.fromLocationResponse(
                            lon = value.longitude,
                            lat = value.latitude,
                            locationResponse = result,
                        )
                    // Names already carried by the saved location replace those built from the
                    // lookup response; a null name keeps the response's value.
                    value.cityName?.let { cityName -> location.cityName = cityName }
                    value.countryName?.let { countryName ->
                        location.countryName = countryName
                    }
                    viewModel.getDataSource().insertLocation(location)
                    viewModel.cityNameState
                        .update {
                            // The shown name falls back from city to country, and an empty string
                            // counts as missing: city "" with country "France" shows France, and
                            // with neither present cityName becomes an empty string.
                            CityNameUiState(
                                status = 2,
                                cityName =
                                    location.cityName?.takeIf { !it.isEmpty() }
                                        ?: location.countryName?.takeIf { !it.isEmpty() }
                                            .orEmpty(),
                                locationEntity = location,
                            )
                        }
                }
            } catch (e: Exception) {
                viewModel.setCityId(3)
            }
        }
    }
