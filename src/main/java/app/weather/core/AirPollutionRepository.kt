package app.weather.core

import com.elrino.weatherapero.db.entity.AirPollutionEntity
import kotlinx.coroutines.flow.Flow
import network.ApiResult

interface AirPollutionRepository {
    /** The rows stored for the preferred location dated today (UTC); empty with no location. */
    val myLocationTodayAirPollution: Flow<List<AirPollutionEntity>>

    /** The latest current reading stored for the preferred location, or null. */
    val myLocationCurrentAirPollution: Flow<AirPollutionEntity?>

    suspend fun fetchMyLocationAirPollution(): ApiResult<Unit>

    /** The name the home screen, widgets and service read the current reading under. */
    val currentAirPollutionState: Flow<AirPollutionEntity?>
        get() = myLocationCurrentAirPollution

    /** The name the service and widgets read today's rows under. */
    val preferredLocationFlow: Flow<List<AirPollutionEntity>>
        get() = myLocationTodayAirPollution
}
