package com.elrino.weatherapero.ui.searchlocation

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elrino.weatherapero.db.entity.CityDetail
import com.elrino.weatherapero.db.entity.CityEntity
import com.elrino.weatherapero.db.entity.CountryEntity
import com.elrino.weatherapero.db.entity.LocationEntity
import com.elrino.weatherapero.db.entity.StateEntity

/**
 * The search screen's reads and writes on the app database: the saved (recent and favourite)
 * locations of table `location` and the city search over the FTS table `cities_fts` of the
 * bundled cities.
 */
class SearchLocationStore(private val db: SupportSQLiteDatabase) {

    /** Saved locations, newest first. */
    fun recentLocations(): List<LocationEntity> =
        readLocations("SELECT * FROM location ORDER BY insert_at DESC, id DESC")

    fun favoriteLocations(): List<LocationEntity> =
        readLocations("SELECT * FROM location WHERE favorite = ? ORDER BY insert_at DESC, id DESC", 1)

    /** Saves a chosen place; the same coordinates replace the earlier row (unique index). */
    fun saveLocation(location: LocationEntity): Long {
        val values = ContentValues().apply {
            location.id?.let { put("id", it) }
            put("city_id", location.cityId)
            put("city_name", location.cityName)
            put("longitude", location.longitude)
            put("latitude", location.latitude)
            put("state_name", location.stateName)
            put("country_name", location.countryName)
            put("favorite", if (location.favorite == true) 1 else 0)
            put("insert_at", location.insertAt)
        }
        return db.insert("location", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    fun setFavorite(location: LocationEntity) {
        val id = location.id ?: return
        db.execSQL(
            "UPDATE location SET favorite = ? WHERE id = ?",
            arrayOf<Any?>(if (location.favorite == true) 1 else 0, id)
        )
    }

    /** Clears the recent list; favourites stay. */
    fun clearRecentLocations() {
        db.execSQL("DELETE FROM location WHERE favorite IS NULL OR favorite = ?", arrayOf<Any?>(0))
    }

    fun clearFavoriteLocations() {
        db.execSQL("UPDATE location SET favorite = 0 WHERE favorite = 1")
    }

    /** Cities whose name has a word starting with the keyword. */
    fun searchCities(keyword: String, limit: Int = 50): List<CityDetail> {
        val words = keyword.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            .map { it.replace("\"", "") + "*" }
        if (words.isEmpty()) return emptyList()
        val result = ArrayList<CityDetail>()
        db.query(
            SimpleSQLiteQuery(
                "SELECT cities.* FROM cities JOIN cities_fts ON cities.id = cities_fts.docid " +
                    "WHERE cities_fts MATCH ? ORDER BY cities.name LIMIT ?",
                arrayOf<Any?>(words.joinToString(" "), limit)
            )
        ).use { c ->
            while (c.moveToNext()) {
                val city = CityEntity(
                    c.int("id") ?: 0, c.str("name"), c.int("state_id"), c.str("state_code"),
                    c.int("country_id"), c.str("country_code"), c.dbl("latitude"),
                    c.dbl("longitude"), c.str("created_at"), c.str("updated_at"), c.int("flag"),
                    c.str("wikiDataId")
                )
                val state = city.stateId?.let { readState(it) } ?: continue
                val country = city.countryId?.let { readCountry(it) } ?: continue
                result.add(CityDetail(city, state, country))
            }
        }
        return result
    }

    private fun readState(id: Int): StateEntity? =
        db.query(SimpleSQLiteQuery("SELECT * FROM states WHERE id = ?", arrayOf<Any?>(id))).use { c ->
            if (!c.moveToFirst()) null else StateEntity(
                c.int("id") ?: 0, c.str("name"), c.int("country_id"), c.str("country_code"),
                c.str("fips_code"), c.str("iso2"), c.str("type"), c.dbl("latitude"),
                c.dbl("longitude"), c.str("created_at"), c.str("updated_at"), c.int("flag"),
                c.str("wikiDataId")
            )
        }

    private fun readCountry(id: Int): CountryEntity? =
        db.query(SimpleSQLiteQuery("SELECT * FROM countries WHERE id = ?", arrayOf<Any?>(id))).use { c ->
            if (!c.moveToFirst()) null else CountryEntity(
                c.int("id") ?: 0, c.str("name"), c.str("iso3"), c.str("numeric_code"),
                c.str("iso2"), c.str("phonecode"), c.str("capital"), c.str("currency"),
                c.str("currency_name"), c.str("currency_symbol"), c.str("tld"), c.str("native"),
                c.str("region"), c.str("subregion"), c.str("timezones"), c.str("translations"),
                c.dbl("latitude"), c.dbl("longitude"), c.str("emoji"), c.str("emojiU"),
                c.str("created_at"), c.str("updated_at"), c.int("flag"), c.str("wikiDataId")
            )
        }

    private fun readLocations(sql: String, vararg args: Any?): List<LocationEntity> {
        val result = ArrayList<LocationEntity>()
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

    private fun Cursor.col(name: String): Int = getColumnIndexOrThrow(name)
    private fun Cursor.str(name: String): String? = col(name).let { if (isNull(it)) null else getString(it) }
    private fun Cursor.int(name: String): Int? = col(name).let { if (isNull(it)) null else getInt(it) }
    private fun Cursor.long(name: String): Long? = col(name).let { if (isNull(it)) null else getLong(it) }
    private fun Cursor.dbl(name: String): Double? = col(name).let { if (isNull(it)) null else getDouble(it) }
}
