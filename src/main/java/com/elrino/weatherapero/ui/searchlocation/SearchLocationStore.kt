/*
 * Each method runs one synchronous statement on the given database. Reads share readLocations,
 * which turns each row into a LocationEntity and keeps SQL NULL as null. Writes store favorite as
 * 1 or 0, and reads turn any non-zero value back into true. The recent list has no favourite
 * filter, so favourites appear in it too.
 */
package com.elrino.weatherapero.ui.searchlocation

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elrino.weatherapero.db.entity.LocationEntity

/**
 * The search screen's reads and writes on the app database: the saved (recent and favourite)
 * locations of table `location` (the city search is WeatherDatabaseDataSource.searchCity).
 */
class SearchLocationStore(private val db: SupportSQLiteDatabase) {

    /** Saved locations, newest first. */
    fun recentLocations(): List<LocationEntity> =
        readLocations("SELECT * FROM location ORDER BY insert_at DESC, id DESC")

    /**
     * Only rows stored with favorite 1, the value saveLocation and setFavorite write for true, in
     * the same newest-first order with id breaking ties.
     */
    fun favoriteLocations(): List<LocationEntity> =
        readLocations("SELECT * FROM location WHERE favorite = ? ORDER BY insert_at DESC, id DESC", 1)

    /** Saves a chosen place; the same coordinates replace the earlier row (unique index). */
    fun saveLocation(location: LocationEntity): Long {
        // A null id is left out of the values, so the insert does not set the id column.
        val values = ContentValues().apply {
            location.id?.let { put("id", it) }
            put("city_id", location.cityId)
            put("city_name", location.cityName)
            put("longitude", location.longitude)
            put("latitude", location.latitude)
            put("state_name", location.stateName)
            put("country_name", location.countryName)
            // Null and false both store 0, so clearRecentLocations removes rows saved either way.
            put("favorite", if (location.favorite == true) 1 else 0)
            put("insert_at", location.insertAt)
        }
        // Returns the new row id, or -1 when the insert fails.
        return db.insert("location", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    fun setFavorite(location: LocationEntity) {
        // Without an id there is no row to target, so nothing is written.
        val id = location.id ?: return
        db.execSQL(
            "UPDATE location SET favorite = ? WHERE id = ?",
            arrayOf<Any?>(if (location.favorite == true) 1 else 0, id)
        )
    }

    /** Clears the recent list; favourites stay. */
    fun clearRecentLocations() {
        // NULL is named on its own because `favorite = 0` never matches a NULL column.
        db.execSQL("DELETE FROM location WHERE favorite IS NULL OR favorite = ?", arrayOf<Any?>(0))
    }

    fun clearFavoriteLocations() {
        // Unmarks favourites but keeps their rows, so they stay in the recent list.
        db.execSQL("UPDATE location SET favorite = 0 WHERE favorite = 1")
    }

    private fun readLocations(sql: String, vararg args: Any?): List<LocationEntity> {
        val result = ArrayList<LocationEntity>()
        // `use` closes the cursor even when a row read throws.
        db.query(SimpleSQLiteQuery(sql, args)).use { c ->
            while (c.moveToNext()) {
                result.add(
                    LocationEntity(
                        c.int("id"), c.int("city_id"), c.str("city_name"), c.dbl("longitude"),
                        c.dbl("latitude"), c.str("state_name"), c.str("country_name"),
                        c.int("favorite")?.let { it != 0 }, c.long("insert_at")
                    )
                )
            }
        }
        return result
    }

    /**
     * Throws IllegalArgumentException when the query has no column of that name.
     */
    private fun Cursor.col(name: String): Int = getColumnIndexOrThrow(name)
    private fun Cursor.str(name: String): String? = col(name).let { if (isNull(it)) null else getString(it) }
    private fun Cursor.int(name: String): Int? = col(name).let { if (isNull(it)) null else getInt(it) }
    private fun Cursor.long(name: String): Long? = col(name).let { if (isNull(it)) null else getLong(it) }
    private fun Cursor.dbl(name: String): Double? = col(name).let { if (isNull(it)) null else getDouble(it) }
}
