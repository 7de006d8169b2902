package com.elrino.weatherapero.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.datetime.Instant

@Entity(tableName = "air_pollution")
data class AirPollutionEntity(
    val lon: Double,
    val lat: Double,
    val date: Instant,
    @ColumnInfo(name = "aqi")
    val airQualityIndex: Int,
    @ColumnInfo(name = "co")
    val coConcentration: Double,
    @ColumnInfo(name = "no")
    val noConcentration: Double,
    @ColumnInfo(name = "no2")
    val no2Concentration: Double,
    @ColumnInfo(name = "o3")
    val ozoneConcentration: Double,
    @ColumnInfo(name = "so2")
    val so2Concentration: Double,
    @ColumnInfo(name = "pm2_5")
    val pm2_5Concentration: Double,
    @ColumnInfo(name = "pm10")
    val pm10Concentration: Double,
    @ColumnInfo(name = "nh3")
    val nh3Concentration: Double,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    // Stored as unix seconds; the database fills in the current time by default
    @ColumnInfo(defaultValue = "(strftime('%s','now'))", typeAffinity = ColumnInfo.INTEGER)
    val dbUpdated: Instant = Instant.fromEpochSeconds(0),
    val type: Type,
) {
    /**
     * Its column annotations must match the entity's column names, so renaming a column means
     * changing both classes.
     */
    data class Insert(
        val lon: Double,
        val lat: Double,
        val date: Instant,
        @ColumnInfo(name = "aqi")
        val airQualityIndex: Int,
        @ColumnInfo(name = "co")
        val coConcentration: Double,
        @ColumnInfo(name = "no")
        val noConcentration: Double,
        @ColumnInfo(name = "no2")
        val no2Concentration: Double,
        @ColumnInfo(name = "o3")
        val ozoneConcentration: Double,
        @ColumnInfo(name = "so2")
        val so2Concentration: Double,
        @ColumnInfo(name = "pm2_5")
        val pm2_5Concentration: Double,
        @ColumnInfo(name = "pm10")
        val pm10Concentration: Double,
        @ColumnInfo(name = "nh3")
        val nh3Concentration: Double,
        val type: AirPollutionEntity.Type,
    ) {
        /**
         * An empty companion lets other code declare extension functions on Insert itself.
         */
        companion object
    }

    /**
     * Unless a type converter says otherwise, Room stores enum values by constant name, so
     * renaming a constant would leave rows already saved unreadable.
     */
    enum class Type {
        FORECAST, CURRENT, HISTORY,
    }

    /**
     * An empty companion lets other code declare extension functions on AirPollutionEntity itself.
     */
    companion object
}
