/*
 * Room query result pairing one weather row with every minutely row whose weather_id matches its
 * id.
 */
package com.elrino.weatherapero.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class WeatherAndMinutely(
    @Embedded
    val weather: WeatherEntity,
    @Relation(parentColumn = "id", entityColumn = "weather_id")
    val minutelyList: List<MinutelyEntity>,
)
