/*
 * Reads and writes the app's weather tables through one shared RoomDatabase. Location lookups
 * match exact lon/lat doubles and return either a Room Flow that re-queries when its watched
 * tables change, or, for the weather id, a value read on the calling thread. The batch loaders
 * fill a caller-supplied LongSparseArray keyed by row id, splitting large key sets into recursive
 * calls of at most 999 keys. Inserts and per-location statements each run inside their own
 * database transaction, using adapters and shared statements built once in the constructor and
 * reused on every call. Callers must not invoke the transactional methods from inside a suspending
 * Room transaction, because each one asserts against that first.
 */
package app.weather.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elrino.weatherapero.db.entity.AlertEntity;
import com.elrino.weatherapero.db.entity.CountryEntity;
import com.elrino.weatherapero.db.entity.CurrentEntity;
import com.elrino.weatherapero.db.entity.DailyAndWeatherItem;
import com.elrino.weatherapero.db.entity.DailyEntity;
import com.elrino.weatherapero.db.entity.HourlyEntity;
import com.elrino.weatherapero.db.entity.LocationEntity;
import com.elrino.weatherapero.db.entity.MinutelyEntity;
import com.elrino.weatherapero.db.entity.WeatherEntity;
import com.elrino.weatherapero.db.entity.StateEntity;
import com.elrino.weatherapero.db.entity.WeatherItemEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class WeatherDao {
    /**
     * Every query, insert and shared statement in this class runs against this one database, so
     * they all share its transaction state and its invalidation tracking.
     */
    public final RoomDatabase database;
    /**
     * Each insertion adapter is built once with the same database and told apart only by the
     * integer code passed to its constructor; insertAll reuses them on every call.
     */
    public final WeatherInsertionAdapter weatherInsertionAdapter;
    public final WeatherInsertionAdapter currentInsertionAdapter;
    public final WeatherInsertionAdapter minutelyInsertionAdapter;
    public final WeatherInsertionAdapter hourlyInsertionAdapter;
    public final WeatherInsertionAdapter dailyInsertionAdapter;
    public final WeatherInsertionAdapter alertInsertionAdapter;
    public final WeatherInsertionAdapter weatherItemInsertionAdapter;
    public final WeatherInsertionAdapter locationIgnoreInsertionAdapter;
    public final WeatherInsertionAdapter locationInsertionAdapter;
    /**
     * Compiled once and reused across calls; runByLoLa acquires one of these, binds lon and lat,
     * and must release it afterwards so the next call can reuse it.
     */
    public final WeatherDeleteStatement statement0;
    public final WeatherDeleteStatement statement1;
    public final WeatherDeleteStatement statement2;
    public final WeatherDeleteStatement statement3;
    public final WeatherDeleteStatement statement4;
    public final WeatherDeleteStatement statement6;
    public final WeatherDeleteStatement statement7;
    public final WeatherDeleteStatement statement8;
    public final WeatherDeleteStatement statement11;
    public final WeatherDeleteStatement statement12;

    /**
     * Builds every adapter and shared statement up front so that later calls only bind arguments
     * and execute; the numeric code given to each constructor is the only thing that distinguishes
     * instances of the same class here.
     */
    public WeatherDao(RoomDatabase database) {
        this.database = database;
        weatherInsertionAdapter = new WeatherInsertionAdapter(database, 0);
        currentInsertionAdapter = new WeatherInsertionAdapter(database, 1);
        minutelyInsertionAdapter = new WeatherInsertionAdapter(database, 2);
        hourlyInsertionAdapter = new WeatherInsertionAdapter(database, 3);
        dailyInsertionAdapter = new WeatherInsertionAdapter(database, 4);
        alertInsertionAdapter = new WeatherInsertionAdapter(database, 5);
        weatherItemInsertionAdapter = new WeatherInsertionAdapter(database, 6);
        locationIgnoreInsertionAdapter = new WeatherInsertionAdapter(database, 7);
        locationInsertionAdapter = new WeatherInsertionAdapter(database, 8);
        new WeatherEntityUpdateAdapter(database, 0);
        new WeatherEntityUpdateAdapter(database, 1);
        new WeatherEntityUpdateAdapter(database, 2);
        new WeatherEntityUpdateAdapter(database, 3);
        new WeatherEntityUpdateAdapter(database, 4);
        statement0 = new WeatherDeleteStatement(database, 0);
        statement1 = new WeatherDeleteStatement(database, 1);
        statement2 = new WeatherDeleteStatement(database, 2);
        statement3 = new WeatherDeleteStatement(database, 3);
        statement4 = new WeatherDeleteStatement(database, 4);
        new WeatherDeleteStatement(database, 5);
        statement6 = new WeatherDeleteStatement(database, 6);
        statement7 = new WeatherDeleteStatement(database, 7);
        statement8 = new WeatherDeleteStatement(database, 8);
        new WeatherDeleteStatement(database, 9);
        new WeatherDeleteStatement(database, 10);
        statement11 = new WeatherDeleteStatement(database, 11);
        statement12 = new WeatherDeleteStatement(database, 12);
    }

    // Fills the map's values with the countries whose ids are its keys.
    public final void fetchCountries(LongSparseArray map) {
        // An empty map returns at once, before any SQL is built, so no query with an empty IN ()
        // list is ever run.
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of 999.
        if (map.size() > 999) {
            // 999 matches SQLite's default cap on bound parameters per statement. For 2500 keys
            // the outer loop makes three recursive calls with 999, 999 and 502 keys; for exactly
            // 1998 keys, the third pass collects nothing and returns without an empty call.
            LongSparseArray batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            batches: while (true) {
                int count = 0;
                while (index < size) {
                    // Only the keys are copied, with null values; the recursive call writes each
                    // country it finds into the batch.
                    batch.put(map.keyAt(index), null);
                    index++;
                    if (++count == 999) {
                        fetchCountries(batch);
                        // The batch is a separate map, so its filled-in values must be copied back
                        // into the caller's map, or the results would be lost.
                        map.putAll(batch);
                        batch = new LongSparseArray<>(999);
                        // Jumping to the labelled outer loop resets count to zero for the next
                        // batch while index keeps its place in the caller's map.
                        continue batches;
                    }
                }
                // Sends the final partial batch; count is zero only when the key count was an
                // exact multiple of 999, and no query is made in that case.
                if (count > 0) {
                    fetchCountries(batch);
                    map.putAll(batch);
                }
                return;
            }
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // The column order in this SELECT is load-bearing: the row reader below takes values by
        // fixed positions 0 to 23, so adding or reordering columns here requires changing those
        // positions too.
        builder.append("SELECT `id`,`name`,`iso3`,`numeric_code`,`iso2`,`phonecode`,`capital`,`currency`,`currency_name`,`currency_symbol`,`tld`,`native`,`region`,`subregion`,`timezones`,`translations`,`latitude`,`longitude`,`emoji`,`emojiU`,`created_at`,`updated_at`,`flag`,`wikiDataId` FROM `countries` WHERE `id` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(builder, size);
        // One placeholder and one argument per key; with 3 keys the SQL ends in IN (?,?,?) and
        // three arguments are reserved.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        // SQLite bind positions start at 1, so key index 0 goes to argument 1.
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < map.size(); keyIndex++) {
            query.bindLong(argIndex, map.keyAt(keyIndex));
            argIndex++;
        }
        // The false flag asks DBUtil not to copy the cursor into memory, and null means the query
        // cannot be cancelled.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
            // If the cursor has no id column, the method returns leaving every map value as it
            // was; the finally block still closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    long key = cursor.getLong(columnIndex);
                    // Rows for ids the caller did not ask for are skipped, so only requested keys
                    // ever receive a value.
                    if (map.containsKey(key)) {
                        // Values are read by position, not by name, relying on the SELECT list
                        // order above; id is read as a non-null int, whereas every other column
                        // maps SQL NULL to a Java null.
                        int id = cursor.getInt(0);
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        String iso3 = cursor.isNull(2) ? null : cursor.getString(2);
                        String numericCode = cursor.isNull(3) ? null : cursor.getString(3);
                        String iso2 = cursor.isNull(4) ? null : cursor.getString(4);
                        String phoneCode = cursor.isNull(5) ? null : cursor.getString(5);
                        String capital = cursor.isNull(6) ? null : cursor.getString(6);
                        String currency = cursor.isNull(7) ? null : cursor.getString(7);
                        String currencyName = cursor.isNull(8) ? null : cursor.getString(8);
                        String currencySymbol = cursor.isNull(9) ? null : cursor.getString(9);
                        String tld = cursor.isNull(10) ? null : cursor.getString(10);
                        String nativeName = cursor.isNull(11) ? null : cursor.getString(11);
                        String region = cursor.isNull(12) ? null : cursor.getString(12);
                        String subregion = cursor.isNull(13) ? null : cursor.getString(13);
                        String timezones = cursor.isNull(14) ? null : cursor.getString(14);
                        String translations = cursor.isNull(15) ? null : cursor.getString(15);
                        Double latitude = cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16));
                        Double longitude = cursor.isNull(17) ? null : Double.valueOf(cursor.getDouble(17));
                        String emoji = cursor.isNull(18) ? null : cursor.getString(18);
                        String emojiU = cursor.isNull(19) ? null : cursor.getString(19);
                        String createdAt = cursor.isNull(20) ? null : cursor.getString(20);
                        String updatedAt = cursor.isNull(21) ? null : cursor.getString(21);
                        Integer flag = cursor.isNull(22) ? null : Integer.valueOf(cursor.getInt(22));
                        String wikiDataId = cursor.isNull(23) ? null : cursor.getString(23);
                        // A second row with the same id would overwrite the first, since put
                        // replaces the value for an existing key.
                        map.put(key,
                                new CountryEntity(id, name, iso3, numericCode, iso2, phoneCode, capital, currency,
                                currencyName, currencySymbol, tld, nativeName, region, subregion, timezones,
                                translations, latitude, longitude, emoji, emojiU, createdAt, updatedAt, flag,
                                wikiDataId));
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a read or entity constructor
            // throws.
            cursor.close();
        }
    }

    // Fills the map's values with the states whose ids are its keys.
    public final void fetchStates(LongSparseArray map) {
        // Mirrors fetchCountries against the states table: an empty map is a no-op, larger maps
        // are split into batches of 999, and each batch's results are copied back with putAll.
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of 999.
        if (map.size() > 999) {
            LongSparseArray batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            batches: while (true) {
                int count = 0;
                while (index < size) {
                    batch.put(map.keyAt(index), null);
                    index++;
                    if (++count == 999) {
                        fetchStates(batch);
                        map.putAll(batch);
                        batch = new LongSparseArray<>(999);
                        continue batches;
                    }
                }
                if (count > 0) {
                    fetchStates(batch);
                    map.putAll(batch);
                }
                return;
            }
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // The reads below take columns by positions 0 to 12 in this order, so this list and those
        // indexes must change together.
        builder.append("SELECT `id`,`name`,`country_id`,`country_code`,`fips_code`,`iso2`,`type`,`latitude`,`longitude`,`created_at`,`updated_at`,`flag`,`wikiDataId` FROM `states` WHERE `id` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < map.size(); keyIndex++) {
            query.bindLong(argIndex, map.keyAt(keyIndex));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Keys are matched through the id column found by name, while the entity fields come
            // from fixed positions.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    long key = cursor.getLong(columnIndex);
                    if (map.containsKey(key)) {
                        int id = cursor.getInt(0);
                        String name = cursor.isNull(1) ? null : cursor.getString(1);
                        // country_id is nullable here and becomes a boxed Integer, unlike id,
                        // which is read as a primitive int.
                        Integer countryId = cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2));
                        String countryCode = cursor.isNull(3) ? null : cursor.getString(3);
                        String fipsCode = cursor.isNull(4) ? null : cursor.getString(4);
                        String iso2 = cursor.isNull(5) ? null : cursor.getString(5);
                        String type = cursor.isNull(6) ? null : cursor.getString(6);
                        Double latitude = cursor.isNull(7) ? null : Double.valueOf(cursor.getDouble(7));
                        Double longitude = cursor.isNull(8) ? null : Double.valueOf(cursor.getDouble(8));
                        String createdAt = cursor.isNull(9) ? null : cursor.getString(9);
                        String updatedAt = cursor.isNull(10) ? null : cursor.getString(10);
                        Integer flag = cursor.isNull(11) ? null : Integer.valueOf(cursor.getInt(11));
                        String wikiDataId = cursor.isNull(12) ? null : cursor.getString(12);
                        // Only ids already present as keys get a StateEntity; missing ids keep
                        // whatever value the caller put in.
                        map.put(key, new StateEntity(id, name, countryId, countryCode, fipsCode, iso2, type, latitude,
                                longitude, createdAt, updatedAt, flag, wikiDataId));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    // Adds to each list in the map the weather items whose current_id is its key.
    public final void loadWeatherItemsByCurrentId(LongSparseArray map) {
        // Callers must have put a list for each key before calling; matching rows are appended to
        // those lists rather than returned.
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of 999.
        if (map.size() > 999) {
            LongSparseArray batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            batches: while (true) {
                int count = 0;
                while (index < size) {
                    // The batch holds the caller's own list objects, so the recursive call appends
                    // straight into them and, unlike fetchCountries, no putAll is needed
                    // afterwards.
                    batch.put(map.keyAt(index), (ArrayList) map.valueAt(index));
                    index++;
                    if (++count == 999) {
                        loadWeatherItemsByCurrentId(batch);
                        batch = new LongSparseArray<>(999);
                        continue batches;
                    }
                }
                if (count > 0) {
                    // Handles the leftover keys after the last full batch of 999, such as 502 of
                    // 2500.
                    loadWeatherItemsByCurrentId(batch);
                }
                return;
            }
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Rows are matched on current_id, yet positions 0 to 8 below follow this column order.
        builder.append("SELECT `id`,`current_id`,`hourly_id`,`daily_id`,`item_month_id`,`icon`,`description`,`main`,`weather_id` FROM `weather_item` WHERE `current_id` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < map.size(); keyIndex++) {
            query.bindLong(argIndex, map.keyAt(keyIndex));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The grouping key is looked up by name; if the column is absent, nothing is added to
            // any list.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "current_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    // A key with no list in the map, or a row whose current_id is NULL, is skipped
                    // rather than creating a new list.
                    ArrayList list = (ArrayList) map.get(cursor.getLong(columnIndex));
                    if (list != null) {
                        // Every column, including id, is read as nullable, so a NULL in any
                        // position gives a null field rather than zero.
                        Integer id = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        Integer currentId = cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1));
                        Integer hourlyId = cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2));
                        Integer dailyId = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                        Integer itemMonthId = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        String icon = cursor.isNull(5) ? null : cursor.getString(5);
                        String description = cursor.isNull(6) ? null : cursor.getString(6);
                        String main = cursor.isNull(7) ? null : cursor.getString(7);
                        Integer weatherId = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                        // Rows are appended in cursor order and the lists are never cleared, so
                        // calling this twice on the same map adds each item twice.
                        list.add(new WeatherItemEntity(id, currentId, hourlyId, dailyId, itemMonthId, icon,
                                description, main, weatherId));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    // Adds to each list in the map the weather items whose hourly_id is its key.
    public final void loadWeatherItemsByHourlyId(LongSparseArray map) {
        // Same contract as loadWeatherItemsByCurrentId but keyed by hourly_id: each key needs a
        // list already in the map, and matches are appended to it.
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of 999.
        if (map.size() > 999) {
            LongSparseArray batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            batches: while (true) {
                int count = 0;
                while (index < size) {
                    // The batch shares the caller's list objects, so appends made during the
                    // recursive call land in the original map.
                    batch.put(map.keyAt(index), (ArrayList) map.valueAt(index));
                    index++;
                    if (++count == 999) {
                        loadWeatherItemsByHourlyId(batch);
                        batch = new LongSparseArray<>(999);
                        continue batches;
                    }
                }
                if (count > 0) {
                    loadWeatherItemsByHourlyId(batch);
                }
                return;
            }
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`current_id`,`hourly_id`,`daily_id`,`item_month_id`,`icon`,`description`,`main`,`weather_id` FROM `weather_item` WHERE `hourly_id` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < map.size(); keyIndex++) {
            query.bindLong(argIndex, map.keyAt(keyIndex));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The key column is found by name; a result lacking hourly_id leaves all lists
            // unchanged.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "hourly_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    // Rows whose hourly_id is NULL or has no list in the map are skipped.
                    ArrayList list = (ArrayList) map.get(cursor.getLong(columnIndex));
                    if (list != null) {
                        Integer id = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        Integer currentId = cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1));
                        Integer hourlyId = cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2));
                        Integer dailyId = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                        Integer itemMonthId = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        String icon = cursor.isNull(5) ? null : cursor.getString(5);
                        String description = cursor.isNull(6) ? null : cursor.getString(6);
                        String main = cursor.isNull(7) ? null : cursor.getString(7);
                        Integer weatherId = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                        // A weather item that also carries a current_id or daily_id is still added
                        // here if its hourly_id matches.
                        list.add(new WeatherItemEntity(id, currentId, hourlyId, dailyId, itemMonthId, icon,
                                description, main, weatherId));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    // Adds to each list in the map the weather items whose daily_id is its key.
    public final void loadWeatherItemsByDailyId(LongSparseArray map) {
        // Same contract again, keyed by daily_id; each key must map to a list that receives the
        // matching rows.
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of 999.
        if (map.size() > 999) {
            LongSparseArray batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            batches: while (true) {
                int count = 0;
                while (index < size) {
                    // Lists are shared with the batch, which is why this method has no putAll
                    // step.
                    batch.put(map.keyAt(index), (ArrayList) map.valueAt(index));
                    index++;
                    if (++count == 999) {
                        loadWeatherItemsByDailyId(batch);
                        batch = new LongSparseArray<>(999);
                        continue batches;
                    }
                }
                if (count > 0) {
                    loadWeatherItemsByDailyId(batch);
                }
                return;
            }
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`current_id`,`hourly_id`,`daily_id`,`item_month_id`,`icon`,`description`,`main`,`weather_id` FROM `weather_item` WHERE `daily_id` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        for (int keyIndex = 0; keyIndex < map.size(); keyIndex++) {
            query.bindLong(argIndex, map.keyAt(keyIndex));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // A result with no daily_id column returns without touching any list.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "daily_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    // Looks up the list for this row's daily_id; unknown or NULL keys are skipped.
                    ArrayList list = (ArrayList) map.get(cursor.getLong(columnIndex));
                    if (list != null) {
                        Integer id = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        Integer currentId = cursor.isNull(1) ? null : Integer.valueOf(cursor.getInt(1));
                        Integer hourlyId = cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2));
                        Integer dailyId = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                        Integer itemMonthId = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        String icon = cursor.isNull(5) ? null : cursor.getString(5);
                        String description = cursor.isNull(6) ? null : cursor.getString(6);
                        String main = cursor.isNull(7) ? null : cursor.getString(7);
                        Integer weatherId = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                        // Appended without clearing, so repeated calls on the same lists
                        // accumulate duplicates.
                        list.add(new WeatherItemEntity(id, currentId, hourlyId, dailyId, itemMonthId, icon,
                                description, main, weatherId));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final Flow observeCurrentByLonLat(double lon, double lat) {
        // Matching is by exact double equality on lon and lat, so a coordinate that differs even
        // in its last bit finds no row; placeholder 1 is lon and placeholder 2 is lat.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT current.*  FROM weather, current WHERE weather.lon=? AND weather.lat=? AND weather_id = weather.id",
                2);
        query.bindDouble(1, lon);
        query.bindDouble(2, lat);
        // The flow re-runs whenever any listed table changes, including weather_item, which this
        // SQL itself does not read.
        String[] tables = {"weather_item", "weather", "current"};
        // WeatherQuery is the callable Room runs for each emission and turns the cursor into the
        // emitted value.
        WeatherQuery callable = new WeatherQuery(this, query, 2);
        // The false flag means the callable does not run inside a transaction.
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    /** Same query as observeCurrentByLonLat, under the name the notification service calls. */
    public final Flow getCurrentWeather(double lon, double lat) {
        // Returns the same Flow as observeCurrentByLonLat, so both re-emit on the same table
        // changes.
        return observeCurrentByLonLat(lon, lat);
    }

    /** Daily rows with their weather items for the weather row at lat/lon, read in one transaction. */
    public final Flow<List<DailyAndWeatherItem>> getDailyOfGeoCords(double lat, double lon) {
        // The parameters come lat first, but lon is still bound to placeholder 1 to match
        // weather.lon in the SQL; swapping arguments at a call site would silently match nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT daily.* FROM weather, daily WHERE weather.lon=? AND weather.lat=? AND weather_id = weather.id", 2);
        query.bindDouble(1, lon);
        query.bindDouble(2, lat);
        // Changes to weather_item, weather or daily cause a new emission.
        String[] tables = {"weather_item", "weather", "daily"};
        // The true flag makes Room run the callable inside a transaction; the raw Flow is cast to
        // the typed list Flow.
        return (Flow) CoroutinesRoom.createFlow(database, true, tables, new WeatherQuery(this, query, 5));
    }

    /** The id of the weather row stored for lon/lat, or null. */
    public final Integer getWeatherID(double lon, double lat) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM weather WHERE lon = ? AND lat = ?", 2);
        query.bindDouble(1, lon);
        query.bindDouble(2, lat);
        // Runs the callable at once on the calling thread rather than through a Flow, so it blocks
        // until the query finishes.
        return (Integer) new WeatherQuery(this, query, 0).call();
    }

    private List<Long> insertAll(WeatherInsertionAdapter adapter, Object[] entities) {
        // Throws if called from within a suspending Room transaction, before any transaction is
        // opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The result is whatever id list the adapter's insertAndReturnIdsList produces for the
            // given entities.
            List<Long> ids = adapter.insertAndReturnIdsList(entities);
            // Marks success only after every entity was inserted; if the adapter throws, this line
            // is skipped and endTransaction rolls back the whole batch.
            database.setTransactionSuccessful();
            return ids;
        } finally {
            // Always ends the transaction, committing only if setTransactionSuccessful ran.
            database.endTransaction();
        }
    }

    public final List<Long> insertWeather(WeatherEntity... entities) {
        // The varargs array is passed through as is; an empty call still opens and commits an
        // empty transaction.
        return insertAll(weatherInsertionAdapter, entities);
    }

    public final List<Long> insertCurrent(CurrentEntity... entities) {
        return insertAll(currentInsertionAdapter, entities);
    }

    public final List<Long> insertMinutely(MinutelyEntity... entities) {
        return insertAll(minutelyInsertionAdapter, entities);
    }

    public final List<Long> insertHourly(HourlyEntity... entities) {
        return insertAll(hourlyInsertionAdapter, entities);
    }

    public final List<Long> insertDaily(DailyEntity... entities) {
        return insertAll(dailyInsertionAdapter, entities);
    }

    public final List<Long> insertAlert(AlertEntity... entities) {
        return insertAll(alertInsertionAdapter, entities);
    }

    public final List<Long> insertWeatherItem(WeatherItemEntity... entities) {
        return insertAll(weatherItemInsertionAdapter, entities);
    }

    /** Home stores the place it shows; a saved row (its favourite flag) is kept. */
    public final List<Long> insertLocation(LocationEntity... entities) {
        // Uses the adapter stored as locationIgnoreInsertionAdapter, built with code 7, rather
        // than locationInsertionAdapter.
        return insertAll(locationIgnoreInsertionAdapter, entities);
    }

    /** Runs one of the shared per-location statements, lon bound first and lat second. */
    private void runByLoLa(SharedSQLiteStatement shared, double lon, double lat) {
        // Checked before acquiring the statement, so a failed assertion leaves the shared
        // statement untouched.
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; binding overwrites arguments left over
        // from the previous run.
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindDouble(1, lon);
        statement.bindDouble(2, lat);
        try {
            // The update runs in its own transaction; if it throws, success is never marked and
            // the change is rolled back.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Released in the outer finally so the shared statement is returned even when the
            // update or transaction fails.
            shared.release(statement);
        }
    }

    public final void deleteCurrentByLoLa(double lon, double lat) {
        // Each delete method pairs with one stored statement; all of them bind lon before lat, so
        // changing a statement's SQL must keep that placeholder order.
        runByLoLa(statement0, lon, lat);
    }

    public final void deleteMinutelyByLoLa(double lon, double lat) {
        runByLoLa(statement1, lon, lat);
    }

    public final void deleteHourlyByLoLa(double lon, double lat) {
        runByLoLa(statement2, lon, lat);
    }

    public final void deleteDailyByLoLa(double lon, double lat) {
        runByLoLa(statement3, lon, lat);
    }

    public final void deleteAlertByLoLa(double lon, double lat) {
        runByLoLa(statement4, lon, lat);
    }

    public final void deleteWeatherItemByLoLa(double lon, double lat) {
        // statement6, statement7 and statement8 run through the same per-location path, each in
        // its own transaction, so a caller clearing several tables gets separate commits, not one.
        runByLoLa(statement6, lon, lat);
    }

    public final void deleteHourlyWeatherItemByLoLa(double lon, double lat) {
        runByLoLa(statement7, lon, lat);
    }

    public final void deleteDailyWeatherItemByLoLa(double lon, double lat) {
        runByLoLa(statement8, lon, lat);
    }
}
