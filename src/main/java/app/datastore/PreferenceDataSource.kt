/*
 * Contract for saving a preferred location and observing it as a flow of nullable SavedLocation;
 * the save overloads differ only in name and key.
 */
package app.datastore

import kotlinx.coroutines.flow.Flow
import location.SavedLocation

interface PreferenceDataSource {
    val preferredLocationFlow: Flow<SavedLocation?>

    suspend fun savePreferredLocation(latitude: Double, longitude: Double, timeEpoch: Long)

    suspend fun savePreferredLocation(
        latitude: Double,
        longitude: Double,
        timeEpoch: Long,
        name: String?,
        key: String?
    )
}
