package app.weather.core

import app.uvindex.UvIndexTuple
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

interface UvIndexRepository {
    /** The preferred location's hourly (dt, uvi) rows between the two instants, earliest first. */
    fun getHourlyUvIndexBy(minDateTime: Instant, maxDateTime: Instant): Flow<List<UvIndexTuple>>

    /** The preferred location's daily (dt, uvi) rows between the two instants, earliest first. */
    fun getDailyUvIndexBy(minDateTime: Instant, maxDateTime: Instant): Flow<List<UvIndexTuple>>
}
