/*
 * Declares a Room database with thirteen entity tables at schema version 3, applies one type
 * converter to all of them, and exposes three accessors whose implementations Room generates from
 * this abstract class.
 */
package com.elrino.weatherapero.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elrino.weatherapero.db.converter.WeatherConverter
import com.elrino.weatherapero.db.entity.AirPollutionEntity
import com.elrino.weatherapero.db.entity.AlertEntity
import com.elrino.weatherapero.db.entity.CityEntity
import com.elrino.weatherapero.db.entity.CityEntityFts
import com.elrino.weatherapero.db.entity.CountryEntity
import com.elrino.weatherapero.db.entity.CurrentEntity
import com.elrino.weatherapero.db.entity.DailyEntity
import com.elrino.weatherapero.db.entity.HourlyEntity
import com.elrino.weatherapero.db.entity.LocationEntity
import com.elrino.weatherapero.db.entity.MinutelyEntity
import com.elrino.weatherapero.db.entity.StateEntity
import com.elrino.weatherapero.db.entity.WeatherEntity
import com.elrino.weatherapero.db.entity.WeatherItemEntity
import app.weather.db.AirPollutionDao
import app.weather.db.RoomDatabaseHolder
import app.weather.db.WeatherDao

/**
 * Any change to an entity's columns needs this version raised along with a matching migration, or
 * opening an existing database fails unless the builder allows destructive fallback.
 */
@Database(
    entities = [
        AirPollutionEntity::class,
        AlertEntity::class,
        CityEntity::class,
        CityEntityFts::class,
        CurrentEntity::class,
        CountryEntity::class,
        DailyEntity::class,
        HourlyEntity::class,
        LocationEntity::class,
        MinutelyEntity::class,
        StateEntity::class,
        WeatherEntity::class,
        WeatherItemEntity::class,
    ], version = 3
)
/**
 * Set at database level, so the converter applies to every entity and DAO listed here.
 */
@TypeConverters(WeatherConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the body of each abstract accessor.
     */
    abstract fun roomDatabaseHolder(): RoomDatabaseHolder
    abstract fun airPollutionDao(): AirPollutionDao
    abstract fun weatherDao(): WeatherDao
}
