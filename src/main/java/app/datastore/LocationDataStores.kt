/*
 * Declares two Context extension DataStores for CachedLocationPreferences, one for the device
 * location and one for the preferred location. They share one serializer but write to separate
 * files. The dataStore delegate keeps one instance per file, so every access to either property
 * reaches the same store.
 */
@file:JvmName("LocationDataStores")

package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.serializer.CachedLocationPreferencesSerializer
import com.elrino.weatherapero.data.datastore.model.CachedLocationPreferences

private const val DEVICE_LOCATION_FILE_NAME = "device_location.pb"
private const val PREFERRED_LOCATION_FILE_NAME = "preferred_location.pb"

val Context.deviceLocationDataStore: DataStore<CachedLocationPreferences> by dataStore(
    fileName = DEVICE_LOCATION_FILE_NAME,
    serializer = CachedLocationPreferencesSerializer
)

val Context.preferredLocationDataStore: DataStore<CachedLocationPreferences> by dataStore(
    fileName = PREFERRED_LOCATION_FILE_NAME,
    serializer = CachedLocationPreferencesSerializer
)
