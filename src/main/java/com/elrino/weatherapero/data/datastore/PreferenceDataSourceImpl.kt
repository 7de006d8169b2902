/*
 * Stores a preferred location in a Proto DataStore and exposes it as a flow of SavedLocation.
 * Coordinates, accuracy and time are written to the proto. The name and key live only in two
 * in-memory fields and are added when each stored value is mapped. A restart of the process
 * therefore clears them to null while the coordinates stay stored. The three-argument save keeps
 * whatever name and key were set last.
 */
package com.elrino.weatherapero.data.datastore

import android.util.Log
import androidx.datastore.core.DataStore
import com.elrino.weatherapero.data.datastore.model.CachedLocationPreferences
import app.datastore.PreferenceDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import location.SavedLocation
import java.io.IOException

class PreferenceDataSourceImpl(
    // Proto DataStores holding CachedLocationPreferences messages
    private val deviceLocationPreferences: DataStore<CachedLocationPreferences>,
    private val preferredLocationPreferences: DataStore<CachedLocationPreferences>,
) : PreferenceDataSource {

    private val deviceLocationFlow = deviceLocationPreferences.data

    /** The saved preferred location; nothing is emitted while none has been saved. */
    override val preferredLocationFlow: Flow<SavedLocation?> = preferredLocationPreferences.data
        .filter { it != CachedLocationPreferences.getDefaultInstance() }
        .map { SavedLocation(it.timeEpoch, it.longitude, it.latitude, it.accuracy, preferredLocationName, preferredLocationKey) }

    /**
     * Both fields start as null and are filled only by the five-argument savePreferredLocation.
     */
    private var preferredLocationName: String? = null
    private var preferredLocationKey: String? = null

    override suspend fun savePreferredLocation(
        latitude: Double,
        longitude: Double,
        timeEpoch: Long,
        name: String?,
        key: String?
    ) {
        Log.d(
            TAG,
            "savePreferredLocation: $latitude, $longitude"
        )
        try {
            // These are assigned before updateData, so the flow's map step already sees the new
            // name and key when the written value is emitted. They stay assigned even if the write
            // then throws an IOException.
            preferredLocationName = name
            preferredLocationKey = key

            // The lambda ignores the current value and builds a full replacement message.
            preferredLocationPreferences.updateData {
                CachedLocationPreferences.newBuilder()
                    .setLatitude(latitude)
                    .setLongitude(longitude)
                    .setAccuracy(0f)
                    .setTimeEpoch(timeEpoch)
                    .build()
            }
        } catch (e: IOException) {
            Log.e(
                TAG,
                "Failed to update preferred location preferences",
                e
            )
        }
    }

    override suspend fun savePreferredLocation(
        latitude: Double,
        longitude: Double,
        timeEpoch: Long,
    ) {
        Log.d(
            TAG,
            "savePreferredLocation: $latitude, $longitude"
        )
        try {
            // Leaves preferredLocationName and preferredLocationKey untouched, so later emissions
            // carry the name and key from the last five-argument save.
            preferredLocationPreferences.updateData {
                CachedLocationPreferences.newBuilder()
                    .setLatitude(latitude)
                    .setLongitude(longitude)
                    .setAccuracy(0f)
                    .setTimeEpoch(timeEpoch)
                    .build()
            }
        } catch (e: IOException) {
            Log.e(
                TAG,
                "Failed to update preferred location preferences",
                e
            )
        }
    }

    companion object {
        /**
         * The tag is the simple name of the PreferenceDataSource interface, not of this class.
         */
        private val TAG: String = PreferenceDataSource::class.simpleName!!
    }
}
