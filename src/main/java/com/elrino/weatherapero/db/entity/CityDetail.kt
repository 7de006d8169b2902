/*
 * Room query result that joins a city with its state and country rows by state_id and country_id.
 */
package com.elrino.weatherapero.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class CityDetail(
    @Embedded
    val city: CityEntity,
    @Relation(parentColumn = "state_id", entityColumn = "id")
    val state: StateEntity,
    @Relation(parentColumn = "country_id", entityColumn = "id")
    val country: CountryEntity
)
