/*
 * Room data source that stores one forecast response per location and serves it back as one-shot
 * reads or flows of Room queries, all matched on stored lon/lat. insertOrUpdateWeather is the only
 * writer of forecast data. It replaces the current, minutely, hourly, daily, alert and
 * weather-item rows of a location inside one transaction. The observe methods build their own
 * statements and hand them to CoroutinesRoom.createFlow together with the tables they watch.
 * searchCity reads bundled city data and then fills in each city's state and country.
 */
package com.elrino.weatherapero.db.datasource

import com.elrino.weatherapero.db.entity.AlertEntity
import com.elrino.weatherapero.db.entity.CurrentEntity
import com.elrino.weatherapero.db.entity.DailyEntity
import com.elrino.weatherapero.db.entity.HourlyEntity
import com.elrino.weatherapero.db.entity.LocationEntity
import com.elrino.weatherapero.db.entity.MinutelyEntity
import com.elrino.weatherapero.db.entity.WeatherEntity
import com.elrino.weatherapero.db.entity.WeatherItemEntity
import com.elrino.weatherapero.network.model.CurrentAndForecastResponse

import android.util.Log
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import app.weather.db.WeatherDao
import app.weather.db.WeatherQuery
import com.elrino.weatherapero.db.entity.CityDetail
import com.elrino.weatherapero.db.entity.CityEntity
import com.elrino.weatherapero.db.entity.CountryEntity
import com.elrino.weatherapero.db.entity.CurrentAndWeatherItem
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem
import com.elrino.weatherapero.db.entity.HourlyAndWeatherItem
import com.elrino.weatherapero.db.entity.StateEntity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Mirrors one forecast response into the database for a location, keyed by lon/lat, and reads it
 * back. All queries match coordinates by exact double equality, so callers must pass the same
 * lon/lat values that were stored.
 */
class WeatherDatabaseDataSource(val weatherDao: WeatherDao) {
    /** The same DAO and dispatcher under the names other callers use. */
    val dao: WeatherDao get() = weatherDao

    /** Every flow and write below runs on this dispatcher. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Alias of dispatcher, so both names always give the same IO dispatcher.
     */
    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    @Suppress("UNCHECKED_CAST")
    fun getCurrentWeatherByCoords(lon: Double, lat: Double): Flow<CurrentAndWeatherItem> {
        Log.d("WeatherDatabaseDataSource", "getCurrentWeatherOfGeoCords3: $lon, $lat")
        // The DAO flow is treated as nullable so that filterNotNull can drop emissions when no
        // current row exists; until one is stored, collectors receive nothing rather than null.
        return (weatherDao.observeCurrentByLonLat(lon, lat) as Flow<CurrentAndWeatherItem?>)
            .flowOn(dispatcher)
            .filterNotNull()
    }

    @Suppress("UNCHECKED_CAST")
    fun observeCurrentWeather(lon: Double, lat: Double): Flow<List<CurrentAndWeatherItem>> {
        val statement = RoomSQLiteQuery.acquire("SELECT current.*  FROM weather, current WHERE weather.lon=? AND weather.lat=? AND weather_id = weather.id", 2)
        statement.bindDouble(1, lon)
        statement.bindDouble(2, lat)
        val tables = arrayOf("weather_item", "weather", "current")
        // Room re-runs the statement through WeatherQuery whenever any of the listed tables
        // changes. A change to weather items alone therefore also triggers a new emission.
        return CoroutinesRoom.createFlow(weatherDao.database, false, tables, WeatherQuery(weatherDao, statement, 3))
            .flowOn(dispatcher) as Flow<List<CurrentAndWeatherItem>>
    }

    /**
     * Blocking read of at most three days from today's UTC date, each with its weather items. It
     * must not be called from inside a suspending transaction.
     */
    @Suppress("UNCHECKED_CAST")
    fun getNextThreeDaysForecast(lon: Double, lat: Double): ArrayList<DailyAndWeatherItem> {
        val q = "\n        SELECT daily.* \n        FROM daily, weather \n        WHERE  weather.id = daily.weather_id\n                AND date(daily.dt, 'unixepoch') >= date('now')\n                AND lat = ? AND lon= ? ORDER BY daily.dt ASC LIMIT 3\n    "
        val statement = RoomSQLiteQuery.acquire(q, 2)
        // This query names lat before lon, so lat takes index 1 and lon index 2.
        statement.bindDouble(1, lat)
        statement.bindDouble(2, lon)
        // Throws if the caller is inside a suspending Room transaction. The query below then runs
        // on the calling thread, because nothing here switches to dispatcher.
        weatherDao.database.assertNotSuspendingTransaction()
        return WeatherQuery(weatherDao, statement, 7).call() as ArrayList<DailyAndWeatherItem>
    }

    @Suppress("UNCHECKED_CAST")
    fun observeHourlyForecast(lon: Double, lat: Double): Flow<List<HourlyAndWeatherItem>> {
        val statement = RoomSQLiteQuery.acquire("SELECT hourly.* FROM weather, hourly WHERE weather.lon=? AND weather.lat=? AND weather_id = weather.id ORDER BY hourly.dt ASC", 2)
        statement.bindDouble(1, lon)
        statement.bindDouble(2, lat)
        val tables = arrayOf("weather_item", "weather", "hourly")
        // Unlike the current-weather flow, this one passes true for inTransaction. Each re-query
        // therefore reads the hourly rows in one transaction, together with whatever WeatherQuery
        // loads for them.
        return CoroutinesRoom.createFlow(weatherDao.database, true, tables, WeatherQuery(weatherDao, statement, 4))
            .flowOn(dispatcher) as Flow<List<HourlyAndWeatherItem>>
    }

    @Suppress("UNCHECKED_CAST")
    fun observeDailyForecast(lon: Double, lat: Double): Flow<List<DailyAndWeatherItem>> {
        val statement = RoomSQLiteQuery.acquire("SELECT daily.* FROM weather, daily WHERE weather.lon=? AND weather.lat=? AND weather_id = weather.id", 2)
        statement.bindDouble(1, lon)
        statement.bindDouble(2, lat)
        val tables = arrayOf("weather_item", "weather", "daily")
        return CoroutinesRoom.createFlow(weatherDao.database, true, tables, WeatherQuery(weatherDao, statement, 5))
            .flowOn(dispatcher) as Flow<List<DailyAndWeatherItem>>
    }

    @Suppress("UNCHECKED_CAST")
    fun observeLocation(lon: Double, lat: Double): Flow<List<LocationEntity>> {
        // The location table names its columns longitude and latitude, but the same exact-equality
        // rule applies.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM location WHERE longitude = ? AND latitude = ?", 2)
        statement.bindDouble(1, lon)
        statement.bindDouble(2, lat)
        return CoroutinesRoom.createFlow(weatherDao.database, false, arrayOf("location"), WeatherQuery(weatherDao, statement, 6))
            .flowOn(dispatcher) as Flow<List<LocationEntity>>
    }

    @Suppress("UNCHECKED_CAST")
    fun observeWeather(lon: Double, lat: Double): Flow<WeatherEntity?> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM weather WHERE weather.lon=? AND weather.lat=?", 2)
        statement.bindDouble(1, lon)
        statement.bindDouble(2, lat)
        // Emits null when no weather row has these coordinates, because this flow is not filtered
        // the way getCurrentWeatherByCoords is.
        return CoroutinesRoom.createFlow(weatherDao.database, false, arrayOf("weather"), WeatherQuery(weatherDao, statement, 1))
            .flowOn(dispatcher) as Flow<WeatherEntity?>
    }

    /**
     * Bundled cities whose name has a word starting with [name] (full-text search over cities_fts),
     * each with its state and country.
     */
    suspend fun searchCity(name: String): List<CityDetail> = withContext(dispatcher) {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT cities.* FROM cities JOIN cities_fts ON cities.id = cities_fts.docid WHERE cities_fts MATCH ? ORDER BY cities.name", 1
        )
        // Double quotes are stripped so that the input cannot open an FTS phrase, and the trailing
        // star makes the last token a prefix match. For example, input  "Par  becomes Par*, which
        // matches Paris.
        statement.bindString(1, name.trim().replace("\"", "") + "*")
        val cities = ArrayList<CityEntity>()
        val cursor = query(weatherDao.database, statement, false, null)
        try {
            fun col(n: String) = getColumnIndexOrThrow(cursor, n)
            // Column indices are resolved once, before the loop. A missing column throws here, and
            // the finally block still closes the cursor.
            val c = listOf("id", "name", "state_id", "state_code", "country_id", "country_code", "latitude", "longitude", "created_at", "updated_at", "flag", "wikiDataId").map { col(it) }
            while (cursor.moveToNext()) {
                fun int(i: Int) = if (cursor.isNull(c[i])) null else cursor.getInt(c[i])
                fun dbl(i: Int) = if (cursor.isNull(c[i])) null else cursor.getDouble(c[i])
                fun str(i: Int) = if (cursor.isNull(c[i])) null else cursor.getString(c[i])
                // Only id is read as non-null. The helpers map SQL NULL to null for the other
                // columns, and their indices follow the order of the column list above.
                cities.add(CityEntity(cursor.getInt(c[0]), str(1), int(2), str(3), int(4), str(5), dbl(6), dbl(7), str(8), str(9), int(10), str(11)))
            }
        } finally {
            cursor.close()
            // The statement goes back to Room's pool even when reading or mapping a row throws.
            statement.release()
        }
        val states = LongSparseArray<StateEntity?>()
        val countries = LongSparseArray<CountryEntity?>()
        // Each key is stored once with a null value, so cities that share a state or country add
        // only one entry.
        cities.forEach { city ->
            city.stateId?.let { states.put(it.toLong(), null) }
            city.countryId?.let { countries.put(it.toLong(), null) }
        }
        weatherDao.fetchStates(states)
        // The DAO calls receive these maps, and the lookups below read whatever value each key
        // holds afterwards.
        weatherDao.fetchCountries(countries)
        cities.mapNotNull { city ->
            val state = city.stateId?.let { states.get(it.toLong()) }
            val country = city.countryId?.let { countries.get(it.toLong()) }
            // A city is left out if it has no state or country id, or if its id still maps to
            // null. The result can therefore be shorter than the number of FTS matches.
            if (state != null && country != null) CityDetail(city, state, country) else null
        }
    }

    /**
     * Runs the DAO insert on the IO dispatcher and returns whatever the DAO returns.
     */
    suspend fun insertLocation(weather: LocationEntity) = withContext(dispatcher) {
        weatherDao.insertLocation(weather)
    }

    suspend fun insertOrUpdateWeather(lon: Double, lat: Double, weatherAPI: CurrentAndForecastResponse) {
        // Every delete and insert below commits together. If anything throws, including a failed
        // !! on a null element, all of them are undone and the old rows stay.
        withContext(dispatcher) { weatherDao.database.withTransaction {
            // The response is changed so that its coordinates equal the keys used by every lookup
            // and delete below.
            weatherAPI.lon = lon
            weatherAPI.lat = lat
            // Reuse the stored weather row for this location, or create one
            var weatherId = weatherDao.getWeatherID(lon, lat)
            if (weatherId == null)
                // Takes the first id returned by the insert and narrows it to Int. first() throws
                // on an empty list, which rolls the transaction back.
                weatherId = weatherDao.insertWeather(WeatherEntity.fromWeatherAPI(weatherAPI)).first().toInt()
            // In each section the old rows for this location are deleted before new ones are
            // inserted, and weather items are deleted before their parent rows.
            weatherDao.deleteWeatherItemByLoLa(lon, lat)
            weatherDao.deleteCurrentByLoLa(lon, lat)

            // A response without current throws here, and the transaction rolls back the deletes
            // of the old rows for this location.
            val currentId = weatherDao.insertCurrent(CurrentEntity.fromCurrentAPI(weatherId, weatherAPI.current!!)).first().toInt()
            // Each current weather item is linked to the new current row id, not to the weather
            // id.
            weatherAPI.current!!.weather?.forEach {
                weatherDao.insertWeatherItem(WeatherItemEntity.fromCurrentWeatherItemAPI(currentId, it!!))
            }
            weatherDao.deleteMinutelyByLoLa(lon, lat)

            // If minutely is null, the deletes above still run, so the location ends up with no
            // minutely rows. Hourly, daily and alerts behave the same way.
            weatherAPI.minutely?.forEach {
                weatherDao.insertMinutely(MinutelyEntity.fromMinutelyAPI(weatherId, it!!))
            }

            weatherDao.deleteHourlyWeatherItemByLoLa(lon, lat)
            weatherDao.deleteHourlyByLoLa(lon, lat)

            weatherAPI.hourly?.forEach {
                // The id of each new hourly row becomes the parent of that hour's weather items,
                // so the items must be inserted after it.
                val hourlyId = weatherDao.insertHourly(HourlyEntity.fromHourlyAPI(weatherId, it!!)).first().toInt()
                it.weather?.forEach {it1->
                    weatherDao.insertWeatherItem(WeatherItemEntity.fromHourlyItemAPI(hourlyId, it1!!))
                }
            }

            weatherDao.deleteDailyWeatherItemByLoLa(lon, lat)
            weatherDao.deleteDailyByLoLa(lon, lat)

            weatherAPI.daily?.forEach {
                // Same pattern as hourly: each day's weather items point at the id of the new
                // daily row.
                val dailyId = weatherDao.insertDaily(DailyEntity.fromDailyAPI(weatherId, it!!)).first().toInt()
                it.weather?.forEach {it1->
                    weatherDao.insertWeatherItem(WeatherItemEntity.fromDailyWeatherItemAPI(dailyId, it1!!))
                }
            }

            weatherDao.deleteAlertByLoLa(lon, lat)

            // Alerts hang directly off the weather id. A response with an empty or null alert list
            // clears all stored alerts for the location.
            weatherAPI.alerts?.forEach {
                weatherDao.insertAlert(AlertEntity.fromAlertAPI(weatherId, it!!))
            }
        } }
    }
}
