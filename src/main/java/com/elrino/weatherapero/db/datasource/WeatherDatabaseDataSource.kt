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

import dao.WeatherDaoImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mirrors one forecast response into the database for a location, keyed by lon/lat.
 */
class WeatherDatabaseDataSource(private val weatherDao: WeatherDaoImpl) {

    suspend fun insertLocation(weather: LocationEntity) = withContext(Dispatchers.IO) {
        weatherDao.insertLocation(weather)
    }

    suspend fun insertOrUpdateWeather(lon: Double, lat: Double, weatherAPI: CurrentAndForecastResponse) {
        withContext(Dispatchers.IO) {
            // Overwrites the response coordinates so the new weather row uses the same lon/lat
            // that the lookup and delete calls below use.
            weatherAPI.lon = lon
            weatherAPI.lat = lat
            // Reuse the stored weather row for this location, or create one
            var weatherId = weatherDao.getWeatherID(lon, lat)
            if (weatherId == null)
                // The insert returns the new row ids; the first one is this row's id, narrowed to
                // Int.
                weatherId = weatherDao.insertWeather(WeatherEntity.fromWeatherAPI(weatherAPI)).first().toInt()
            // Weather items are deleted before the current, hourly and daily rows they reference
            // by id.
            weatherDao.deleteWeatherItemByLoLa(lon, lat)
            weatherDao.deleteCurrentByLoLa(lon, lat)

            // A response without current throws here, after the old rows for this location are
            // already deleted.
            val currentId = weatherDao.insertCurrent(CurrentEntity.fromCurrentAPI(weatherId, weatherAPI.current!!)).first().toInt()
            weatherAPI.current!!.weather?.forEach {
                weatherDao.insertWeatherItem(WeatherItemEntity.fromCurrentWeatherItemAPI(currentId, it!!))
            }
            weatherDao.deleteMinutelyByLoLa(lon, lat)

            // A null list leaves this section empty, since the old rows are already gone.
            weatherAPI.minutely?.forEach {
                weatherDao.insertMinutely(MinutelyEntity.fromMinutelyAPI(weatherId, it!!))
            }

            weatherDao.deleteHourlyWeatherItemByLoLa(lon, lat)
            weatherDao.deleteHourlyByLoLa(lon, lat)

            weatherAPI.hourly?.forEach {
                val hourlyId = weatherDao.insertHourly(HourlyEntity.fromHourlyAPI(weatherId, it!!)).first().toInt()
                it.weather?.forEach {it1->
                    weatherDao.insertWeatherItem(WeatherItemEntity.fromHourlyItemAPI(hourlyId, it1!!))
                }
            }

            weatherDao.deleteDailyWeatherItemByLoLa(lon, lat)
            weatherDao.deleteDailyByLoLa(lon, lat)

            weatherAPI.daily?.forEach {
                val dailyId = weatherDao.insertDaily(DailyEntity.fromDailyAPI(weatherId, it!!)).first().toInt()
                it.weather?.forEach {it1->
                    weatherDao.insertWeatherItem(WeatherItemEntity.fromDailyWeatherItemAPI(dailyId, it1!!))
                }
            }

            weatherDao.deleteAlertByLoLa(lon, lat)

            weatherAPI.alerts?.forEach {
                weatherDao.insertAlert(AlertEntity.fromAlertAPI(weatherId, it!!))
            }
        }
    }
}
