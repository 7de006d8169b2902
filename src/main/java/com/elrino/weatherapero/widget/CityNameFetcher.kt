package com.elrino.weatherapero.widget

import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import kotlinx.coroutines.flow.first

/**
 * Looks up the city name of the preferred location and passes it to [onResult].
 * Nothing is passed when no location is set.
 */
class CityNameFetcher(
    private val scope: BaseWidget,
    private val onResult: (String) -> Unit
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the preference source is a PreferenceDataSourceImpl.
        val currentLocation =
            (scope.getPreferenceDataSource() as PreferenceDataSourceImpl).preferredLocationFlow.first()
        if (currentLocation != null) {
            // Reads one emission and its first matching row; later database changes are ignored.
            val currentLocationCityName = scope.getDatabaseDataSource()
                .observeLocation(currentLocation.longitude, currentLocation.latitude).first()
                .firstOrNull()?.cityName
            currentLocationCityName?.let { onResult(it) }
        }
    }
}
