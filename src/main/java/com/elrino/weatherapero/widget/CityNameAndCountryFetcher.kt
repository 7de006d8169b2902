package com.elrino.weatherapero.widget

import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl
import kotlinx.coroutines.flow.first

/**
 * Looks up "city, country" of the preferred location and passes it to [onResult].
 * Nothing is passed when no location is set.
 */
class CityNameAndCountryFetcher(
    private val scope: BaseWidget,
    private val onResult: (String) -> Unit
) {
    suspend operator fun invoke() {
        // With no preferred location this returns early and onResult is never called.
        val currentLocation =
            (scope.getPreferenceDataSource() as PreferenceDataSourceImpl).preferredLocationFlow.first() ?: return
        val currentLocationInfo =
            scope.getDatabaseDataSource()
                .observeLocation(currentLocation.longitude, currentLocation.latitude).first()
                .firstOrNull() ?: return
        // Joined as "city, country", for example "Hanoi, Vietnam".
        onResult("${currentLocationInfo.cityName}, ${currentLocationInfo.countryName}")
    }
}
