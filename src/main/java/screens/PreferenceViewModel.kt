package screens

import androidx.lifecycle.viewModelScope
import app.datastore.PreferenceDataSource
import kotlinx.coroutines.launch
import ui.WeatherViewModel

/**
 * View model of the location request screen: saves the device's location as the preferred one.
 */
class PreferenceViewModel(private val preferenceDataSource: PreferenceDataSource) : WeatherViewModel() {

    /** Saves the point as the preferred location, stamped now (epoch milliseconds), then runs [onSaved]. */
    fun savePreferredLocation(latitude: Double, longitude: Double, onSaved: () -> Unit) {
        viewModelScope.launch {
            preferenceDataSource.savePreferredLocation(latitude, longitude, System.currentTimeMillis())
            onSaved()
        }
    }
}
