/*
 * A Room query result that pairs one WeatherEntity with every CurrentEntity whose weather_id
 * equals that weather's id.
 */
package com.elrino.weatherapero.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class WeatherAndCurrent(

    @Embedded
    val weather: WeatherEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "weather_id"
    )
    val currentList: List<CurrentEntity>

)
