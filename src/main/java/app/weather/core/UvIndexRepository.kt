package app.weather.core

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import model.AirPollutionPoint

/**
 * The hourly and daily UV readings of the preferred location between two instants.
 */
interface UvIndexRepository {
    fun getHourlyUvIndexBy(minDateTime: Instant, maxDateTime: Instant): Flow<List<AirPollutionPoint>>

    fun getDailyUvIndexBy(minDateTime: Instant, maxDateTime: Instant): Flow<List<AirPollutionPoint>>
}
