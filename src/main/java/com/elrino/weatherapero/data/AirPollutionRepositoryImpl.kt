/*
 * Keeps air-pollution readings for the preferred saved location in a Room table and serves them as
 * flows that follow the location. Both flows switch to a new database query whenever the preferred
 * location changes, so collectors only see rows for the location now chosen. A fetch sends the
 * forecast, current and history requests at once. Each successful response is mapped to entities
 * tagged with its own type and inserted in a transaction. A fetch needs a preferred location, or
 * it throws before any request is sent.
 */
package com.elrino.weatherapero.data

import android.util.Log
import androidx.room.CoroutinesRoom
import com.elrino.weatherapero.db.entity.AirPollutionEntity
import com.elrino.weatherapero.network.AirPollutionApi
import app.weather.core.AirPollutionEntityMapper
import app.weather.core.AirPollutionRepository
import app.datastore.PreferenceDataSource
import app.weather.db.AirPollutionDao
import app.weather.db.AirPollutionDaoImpl
import app.weather.db.InsertAirPollutionCallable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import location.SavedLocation
import network.ApiResult
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class AirPollutionRepositoryImpl(
    private val preferenceDataSource: PreferenceDataSource,
    private val airPollutionApi: AirPollutionApi,
    private val airPollutionDao: AirPollutionDao,
    private val airPollutionMapper: AirPollutionEntityMapper,
    private val clock: Clock,
    coroutineScope: CoroutineScope,
) : AirPollutionRepository {
    /**
     * Emits today's rows for the preferred location. The leading null gives collectors an empty
     * list at once, before the preference source emits, and distinctUntilChanged stops an equal
     * location from restarting the query. flatMapLatest cancels the query for an earlier location
     * or date when a new one arrives.
     */
    override val myLocationTodayAirPollution: Flow<List<AirPollutionEntity>> = preferenceDataSource.preferredLocationFlow
        .onStart { emit(null) }
        .distinctUntilChanged()
        .flatMapLatest { savedLocation ->
            if (savedLocation == null) {
                flowOf(emptyList())
            } else {
                // The window runs from 00:00 to 23:59 of the current UTC date, in unix seconds,
                // and is rebuilt each time utcDateFlow emits a new date.
                utcDateFlow().flatMapLatest { today ->
                    airPollutionDao.observeAirPollutionBetween(
                        savedLocation.lat,
                        savedLocation.lon,
                        today.atTime(0, 0).toInstant(TimeZone.UTC).epochSeconds,
                        today.atTime(23, 59).toInstant(TimeZone.UTC).epochSeconds,
                    )
                }
            }
        }

    /**
     * Emits the current UTC date, then emits again after each UTC midnight, and never completes by
     * itself.
     */
    private fun utcDateFlow(): Flow<LocalDate> = flow {
        while (true) {
            val today = clock.now().toLocalDateTime(TimeZone.UTC).date
            emit(today)
            val nextMidnight = today.plus(1, DateTimeUnit.DAY).atStartOfDayIn(TimeZone.UTC)
            // Waits until the next UTC midnight, reading the clock again so that time spent in
            // emit shortens the wait. At 22:30 UTC this waits 1 h 30 min. If it wakes before the
            // date turns, the same date comes out again and distinctUntilChanged drops it.
            delay(nextMidnight - clock.now())
        }
    }.distinctUntilChanged()

    /**
     * Emits the newest CURRENT row for the preferred location, or null while none is chosen.
     * Unlike the today flow, nothing is emitted before the preference source emits. On an upstream
     * error it emits null once and then completes.
     */
    override val myLocationCurrentAirPollution: Flow<AirPollutionEntity?> = preferenceDataSource.preferredLocationFlow.distinctUntilChanged()
        .flatMapLatest { location ->
            if (location == null) {
                flowOf(null)
            } else {
                airPollutionDao.observeLatestAirPollution(location.lat, location.lon, AirPollutionEntity.Type.CURRENT)
            }
        }
        .catch { emit(null) }

    /**
     * Runs the three fetches in parallel in one scope and waits for all of them. If any fetch
     * throws, as it does when no location is saved, the scope cancels the others and rethrows.
     */
    override suspend fun fetchMyLocationAirPollution(): ApiResult<Unit> {
        return coroutineScope {
            val forecastAirPollution = suspend {
                fetchMyLocationForecastAirPollution()
            }
            val currentAirPollution = suspend {
                fetchMyLocationCurrentAirPollution()
            }
            val historyAirPollution = suspend {
                fetchMyLocationHistoryAirPollution()
            }

            // Errors are checked in list order, so the first Error among forecast, current and
            // history is returned. When current and history both fail, the current error is
            // returned. Success comes only when all three succeed.
            listOf(forecastAirPollution, currentAirPollution, historyAirPollution)
                .map {
                    async { it.invoke() }
                }
                .map { it.await() }
                .find { it is ApiResult.Error }
                ?.let { return@coroutineScope it as ApiResult.Error }

            ApiResult.Success(Unit)
        }
    }

    /**
     * On success the rows are stored with type CURRENT. An Error leaves the database untouched and
     * is returned unchanged; the forecast and history fetches below follow the same steps.
     */
    private suspend fun fetchMyLocationCurrentAirPollution(): ApiResult<Unit> {
        val myLocation = requireMyLocationAvailable()
        val apiResult = airPollutionApi.getCurrentAirPollution(
            myLocation.lat,
            myLocation.lon
        )
        if (apiResult is ApiResult.Success) {
            val entities = airPollutionMapper.toEntities(apiResult.data, AirPollutionEntity.Type.CURRENT)
                .toTypedArray()
            val dao = airPollutionDao as AirPollutionDaoImpl
            // The true argument runs the insert inside a database transaction.
            CoroutinesRoom.execute(dao.database, true, InsertAirPollutionCallable(dao, entities))
        }
        Log.d(LOG_TAG, "fetchMyLocationCurrentAirPollution: $apiResult")
        return when (apiResult) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> apiResult
        }
    }
    private suspend fun fetchMyLocationForecastAirPollution(): ApiResult<Unit> {
        val myLocation = requireMyLocationAvailable()
        val apiResult = airPollutionApi.getForecastAirPollution(
            myLocation.lat,
            myLocation.lon,
        )
        if (apiResult is ApiResult.Success) {
            val entities = airPollutionMapper.toEntities(apiResult.data, AirPollutionEntity.Type.FORECAST)
                .toTypedArray()
            val dao = airPollutionDao as AirPollutionDaoImpl
            CoroutinesRoom.execute(dao.database, true, InsertAirPollutionCallable(dao, entities))
        }
        Log.d(LOG_TAG, "fetchMyLocationForecastAirPollution: $apiResult")
        return when (apiResult) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> apiResult
        }
    }

    private suspend fun fetchMyLocationHistoryAirPollution(): ApiResult<Unit> {
        val myLocation = requireMyLocationAvailable()
        // Both bounds lie on the same UTC date, not the device's date. The end is 23:59, which is
        // 60 s before the next midnight. Both are unix seconds, as the API takes them.
        val today = clock.now().toLocalDateTime(TimeZone.UTC).date
        val startTime = today.atTime(0, 0).toInstant(TimeZone.UTC).epochSeconds
        val endTime = today.atTime(23, 59).toInstant(TimeZone.UTC).epochSeconds
        val apiResult = airPollutionApi.getHistoryAirPollution(
            myLocation.lat,
            myLocation.lon,
            startTime,
            endTime,
        )
        if (apiResult is ApiResult.Success) {
            val entities = airPollutionMapper.toEntities(apiResult.data, AirPollutionEntity.Type.HISTORY)
                .toTypedArray()
            val dao = airPollutionDao as AirPollutionDaoImpl
            CoroutinesRoom.execute(dao.database, true, InsertAirPollutionCallable(dao, entities))
        }
        Log.d(LOG_TAG, "fetchMyLocationHistoryAirPollution: $apiResult")
        return when (apiResult) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> apiResult
        }
    }

    /**
     * Takes the preference's present value without waiting for later ones. A null value throws
     * IllegalStateException, which ends the whole fetchMyLocationAirPollution scope.
     */
    private suspend fun requireMyLocationAvailable(): SavedLocation {
        return preferenceDataSource.preferredLocationFlow.first()
            ?: error("Preferred location is unavailable! ")
    }

    companion object {
        private val LOG_TAG = AirPollutionRepositoryImpl::class.simpleName
    }
}
