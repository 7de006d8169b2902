/*
 * FTS4 index over the cities table's name column, with rowid tied to each city row for full-text
 * lookups.
 */
package com.elrino.weatherapero.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.PrimaryKey

@Fts4(contentEntity = CityEntity::class)
@Entity(tableName = "cities_fts")
data class CityEntityFts(
    @PrimaryKey
    @ColumnInfo(name = "rowid")
    val rowid: Int,
    @ColumnInfo(name = "name")
    val name: String?
)
