/*
 * Describes a weather database's SQLite schema to Room's open helper and carries out its lifecycle
 * steps. createAllTables builds twelve ordinary tables, one FTS4 table over `cities`, four
 * triggers that keep that FTS table in sync, and one unique index. It then records an identity
 * hash in room_master_table. dropAllTables, onCreate and onOpen forward to callback lists reached
 * through static accessors on AppDatabase_Impl, and onOpen first hands the open connection to that
 * object. onPreMigrate and onPostMigrate remove and re-add the FTS triggers around a migration,
 * and onValidateSchema checks each table on disk against a hand-listed expectation. The same
 * schema is written out in createAllTables, onPostMigrate and onValidateSchema, so a change made
 * in one of them has to be made in all three.
 */
package app.db.schema;

import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elrino.weatherapero.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room's open-helper delegate for this schema. Room calls createAllTables on a fresh file,
 * dropAllTables on a destructive migration, onPreMigrate and onPostMigrate around migrations, and
 * onValidateSchema to compare the file against the entity model.
 */
public final class AppDatabaseSchemaDelegate extends Delegate {
    /**
     * The database object whose connection onOpen sets and whose create, open and drop callback
     * lists the lifecycle methods read. It is shared by every method here, so the delegate only
     * works once it is bound to a live instance.
     */
    public final AppDatabase_Impl db;

    public AppDatabaseSchemaDelegate(AppDatabase_Impl impl) {
        // Passes 3 to Room's Delegate as the schema version that the tables below describe. If the
        // tables change, the version number and the migrations that reach it have to change
        // together with them.
        super(3);
        this.db = impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        // Every column is NOT NULL, so an insert must supply each value except id and dbUpdated.
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. When an insert leaves
        // out dbUpdated, strftime('%s','now') fills in the current Unix time in whole seconds.
        // That value is text, and the column's INTEGER affinity stores it as an integer.
        database.execSQL("CREATE TABLE IF NOT EXISTS `air_pollution` (`lon` REAL NOT NULL, `lat` REAL NOT NULL, `date` INTEGER NOT NULL, `aqi` INTEGER NOT NULL, `co` REAL NOT NULL, `no` REAL NOT NULL, `no2` REAL NOT NULL, `o3` REAL NOT NULL, `so2` REAL NOT NULL, `pm2_5` REAL NOT NULL, `pm10` REAL NOT NULL, `nh3` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dbUpdated` INTEGER NOT NULL DEFAULT (strftime('%s','now')), `type` TEXT NOT NULL)");
        // `id` is declared without NOT NULL, but as an INTEGER PRIMARY KEY it aliases the rowid,
        // so inserting NULL makes SQLite assign the next id instead of storing NULL. Every other
        // column may be NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `alert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weather_id` INTEGER, `sender_name` TEXT, `event` TEXT, `start` INTEGER, `end` INTEGER, `description` TEXT, `tags` TEXT)");
        // Source table for the full-text index. Only `name` is copied into cities_fts, and the
        // triggers below match index rows to these rows by rowid, which `id` aliases.
        database.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `state_id` INTEGER, `state_code` TEXT, `country_id` INTEGER, `country_code` TEXT, `latitude` REAL, `longitude` REAL, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)");
        // content=`cities` makes this an external-content FTS4 table: it keeps only the search
        // index and reads `name` back from `cities` by docid. It does not follow changes to
        // `cities` by itself, which is why the four triggers below are needed.
        database.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `cities_fts` USING FTS4(`name` TEXT, content=`cities`)");
        // Has to fire BEFORE the update, while OLD still holds the text that was indexed, so the
        // index entry for that docid is removed before the row changes. The AFTER UPDATE trigger
        // then indexes the new text.
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_BEFORE_UPDATE BEFORE UPDATE ON `cities` BEGIN DELETE FROM `cities_fts` WHERE `docid`=OLD.`rowid`; END");
        // Removes the index entry while the row still exists. Without it, a search could match a
        // docid whose `cities` row is gone.
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_BEFORE_DELETE BEFORE DELETE ON `cities` BEGIN DELETE FROM `cities_fts` WHERE `docid`=OLD.`rowid`; END");
        // Second half of an update: re-indexes the row under its new rowid with its new name. An
        // update that changes only other columns still runs the delete-then-insert pair.
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_UPDATE AFTER UPDATE ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // Indexes every new city as it is inserted. Rows that existed before this trigger was
        // created are not indexed by it.
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_INSERT AFTER INSERT ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        database.execSQL("CREATE TABLE IF NOT EXISTS `current` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weather_id` INTEGER, `dt` INTEGER, `sunrise` INTEGER, `sunset` INTEGER, `temp` REAL, `feels_like` REAL, `pressure` INTEGER, `humidity` INTEGER, `dew_point` REAL, `uvi` REAL, `clouds` INTEGER, `visibility` INTEGER, `wind_speed` REAL, `wind_gust` REAL, `wind_deg` INTEGER, `rain1h` REAL, `snow1h` REAL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `iso3` TEXT, `numeric_code` TEXT, `iso2` TEXT, `phonecode` TEXT, `capital` TEXT, `currency` TEXT, `currency_name` TEXT, `currency_symbol` TEXT, `tld` TEXT, `native` TEXT, `region` TEXT, `subregion` TEXT, `timezones` TEXT, `translations` TEXT, `latitude` REAL, `longitude` REAL, `emoji` TEXT, `emojiU` TEXT, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `daily` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weather_id` INTEGER, `dt` INTEGER, `sunrise` INTEGER, `sunset` INTEGER, `moonrise` INTEGER, `moonset` INTEGER, `moon_phase` REAL, `pressure` INTEGER, `humidity` INTEGER, `dew_point` REAL, `wind_speed` REAL, `wind_gust` REAL, `wind_deg` INTEGER, `clouds` INTEGER, `uvi` REAL, `pop` REAL, `rain` REAL, `snow` REAL, `dayTemp` REAL, `minTemp` REAL, `maxTemp` REAL, `nightTemp` REAL, `eveTemp` REAL, `mornTemp` REAL, `dayFeelLike` REAL, `nightFeelLike` REAL, `eveFeelLike` REAL, `mornFeelLike` REAL)");
        // sunStatus is the only NOT NULL column besides none at all in the other forecast tables;
        // an hourly insert with a null sunStatus fails, while every other column here accepts
        // NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `hourly` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weather_id` INTEGER, `dt` INTEGER, `temp` REAL, `feels_like` REAL, `pressure` INTEGER, `humidity` INTEGER, `dew_point` REAL, `uvi` REAL, `clouds` INTEGER, `visibility` INTEGER, `wind_speed` REAL, `wind_deg` INTEGER, `wind_gust` REAL, `pop` REAL, `sunStatus` TEXT NOT NULL, `rain1h` REAL, `snow1h` REAL)");
        // Saved places keyed by coordinates. `favorite` and `insert_at` are plain INTEGER columns
        // with no default, so the code that writes rows has to supply them.
        database.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `city_id` INTEGER, `city_name` TEXT, `longitude` REAL, `latitude` REAL, `state_name` TEXT, `country_name` TEXT, `favorite` INTEGER, `insert_at` INTEGER)");
        // Makes a (longitude, latitude) pair unique, so inserting a second row with the same pair
        // breaks the constraint. Both columns can be NULL, and SQLite does not count NULLs as
        // equal, so rows that have a NULL coordinate are never treated as duplicates.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_location_longitude_latitude` ON `location` (`longitude`, `latitude`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `minutely` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weather_id` INTEGER, `dt` INTEGER, `precipitation` REAL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `country_id` INTEGER, `country_code` TEXT, `fips_code` TEXT, `iso2` TEXT, `type` TEXT, `latitude` REAL, `longitude` REAL, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `weather` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lon` REAL, `lat` REAL, `timezone` TEXT, `timezone_offset` INTEGER)");
        // current_id, hourly_id, daily_id, item_month_id and weather_id are plain nullable
        // integers with no FOREIGN KEY clause. Nothing in the database makes them point at an
        // existing row, and deleting a parent row leaves these rows in place.
        database.execSQL("CREATE TABLE IF NOT EXISTS `weather_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `current_id` INTEGER, `hourly_id` INTEGER, `daily_id` INTEGER, `item_month_id` INTEGER, `icon` TEXT, `description` TEXT, `main` TEXT, `weather_id` INTEGER)");
        // Room's bookkeeping table. It is created last, after every entity table, and is not part
        // of the schema that onValidateSchema checks.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one row, so running this
        // again overwrites the hash instead of adding a second one. Room compares this stored hash
        // with the one it expects when it opens the file.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8336f0ba7fd80af1edc07cdaad190096')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        // Tables are dropped one by one with IF EXISTS, so a partly built database can still be
        // cleared. Dropping `cities` also drops the four sync triggers that SQLite attached to it.
        database.execSQL("DROP TABLE IF EXISTS `air_pollution`");
        database.execSQL("DROP TABLE IF EXISTS `alert`");
        database.execSQL("DROP TABLE IF EXISTS `cities`");
        // Dropping the content table first does not block this drop, because an external-content
        // FTS table holds no link that SQLite enforces.
        database.execSQL("DROP TABLE IF EXISTS `cities_fts`");
        database.execSQL("DROP TABLE IF EXISTS `current`");
        database.execSQL("DROP TABLE IF EXISTS `countries`");
        database.execSQL("DROP TABLE IF EXISTS `daily`");
        database.execSQL("DROP TABLE IF EXISTS `hourly`");
        database.execSQL("DROP TABLE IF EXISTS `location`");
        database.execSQL("DROP TABLE IF EXISTS `minutely`");
        database.execSQL("DROP TABLE IF EXISTS `states`");
        database.execSQL("DROP TABLE IF EXISTS `weather`");
        database.execSQL("DROP TABLE IF EXISTS `weather_item`");
        // Callbacks are notified only after every table is gone, so onDestructiveMigration sees an
        // empty schema. createAllTables then runs to rebuild it.
        List callbacks = AppDatabase_Impl.getCallbacksForDropCheck(this.db);
        // A null list means no callbacks are registered, and the drop finishes with nothing
        // further to do.
        if (callbacks != null) {
            int i = 0;

            // The loop bound is read once, from the list getCallbacksForDropCount returns, and
            // each callback is then fetched by index from getCallbacksForDrop. For example, with
            // two callbacks the calls are get(0) and then get(1), in order.
            for(int size = AppDatabase_Impl.getCallbacksForDropCount(this.db).size(); i < size; ++i) {
                ((Callback)AppDatabase_Impl.getCallbacksForDrop(this.db).get(i)).onDestructiveMigration(database);
            }
        }

    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        // Runs after Room has built the tables on a new file, so each onCreate callback can seed
        // data into the finished schema. A null list skips the loop.
        List callbacks = AppDatabase_Impl.getCallbacksForCreateCheck(this.db);
        if (callbacks != null) {
            int i = 0;

            // The size is taken once from getCallbacksForCreateCount before the loop, and
            // callbacks are called in list order through getCallbacksForCreate.
            for(int size = AppDatabase_Impl.getCallbacksForCreateCount(this.db).size(); i < size; ++i) {
                ((Callback)AppDatabase_Impl.getCallbacksForCreate(this.db).get(i)).onCreate(database);
            }
        }

    }

    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        // The connection is set on the database object first, so the invalidation tracker and the
        // open callbacks that follow work against this connection.
        AppDatabase_Impl.setDatabase(this.db, database);
        // Sets up change tracking on this connection before any callback runs, so writes made
        // inside an onOpen callback can be observed.
        this.db.internalInitInvalidationTracker(database);
        // Open callbacks come last, after the connection and tracker are ready. As in the other
        // loops, a null list means none are called.
        List callbacks = AppDatabase_Impl.getCallbacksForOpenCheck(this.db);
        if (callbacks != null) {
            int i = 0;

            // The bound comes from getCallbacksForOpenCount, read once, and each element is
            // fetched by index through getCallbacksForOpen.
            for(int size = AppDatabase_Impl.getCallbacksForOpenCount(this.db).size(); i < size; ++i) {
                ((Callback)AppDatabase_Impl.getCallbacksForOpen(this.db).get(i)).onOpen(database);
            }
        }

    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase database) {
        // Drops the FTS sync triggers before any migration statement runs. That way, changes that
        // rebuild or rewrite `cities` do not fire triggers that write to cities_fts while the
        // schema is in flux.
        DBUtil.dropFtsSyncTriggers(database);
    }

    // Re-creates the FTS sync triggers removed before the migration.
    @Override
    public void onPostMigrate(SupportSQLiteDatabase database) {
        // Each statement matches its counterpart in createAllTables exactly. IF NOT EXISTS means a
        // trigger that survived the migration is left as it is rather than causing an error.
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_BEFORE_UPDATE BEFORE UPDATE ON `cities` BEGIN DELETE FROM `cities_fts` WHERE `docid`=OLD.`rowid`; END");
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_BEFORE_DELETE BEFORE DELETE ON `cities` BEGIN DELETE FROM `cities_fts` WHERE `docid`=OLD.`rowid`; END");
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_UPDATE AFTER UPDATE ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        database.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_INSERT AFTER INSERT ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    }

    /**
     * Checks each table in the order it was created and stops at the first mismatch, so later
     * tables go unchecked once one fails. Each Column is given a name, declared type, whether it
     * is NOT NULL, its position in the primary key (0 if it is not part of it), and its default
     * expression or null.
     */
    @Override
    public ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // The initial HashMap capacity is only a sizing hint. It matches this table's 15 columns,
        // but nothing depends on it.
        HashMap columns = new HashMap(15);
        // NOT NULL is true for every column here, matching createAllTables, where each column of
        // air_pollution is NOT NULL.
        columns.put("lon", new Column("lon", "REAL", true, 0, (String)null, 1));
        columns.put("lat", new Column("lat", "REAL", true, 0, (String)null, 1));
        columns.put("date", new Column("date", "INTEGER", true, 0, (String)null, 1));
        columns.put("aqi", new Column("aqi", "INTEGER", true, 0, (String)null, 1));
        columns.put("co", new Column("co", "REAL", true, 0, (String)null, 1));
        columns.put("no", new Column("no", "REAL", true, 0, (String)null, 1));
        columns.put("no2", new Column("no2", "REAL", true, 0, (String)null, 1));
        columns.put("o3", new Column("o3", "REAL", true, 0, (String)null, 1));
        columns.put("so2", new Column("so2", "REAL", true, 0, (String)null, 1));
        columns.put("pm2_5", new Column("pm2_5", "REAL", true, 0, (String)null, 1));
        columns.put("pm10", new Column("pm10", "REAL", true, 0, (String)null, 1));
        columns.put("nh3", new Column("nh3", "REAL", true, 0, (String)null, 1));
        // A primary key position of 1 marks `id` as the first and only key column. Every other
        // column passes 0.
        columns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
        // This default text mirrors the DEFAULT clause in createAllTables, including its
        // parentheses. Changing one without the other makes this check fail.
        columns.put("dbUpdated", new Column("dbUpdated", "INTEGER", true, 0, "(strftime('%s','now'))", 1));
        columns.put("type", new Column("type", "TEXT", true, 0, (String)null, 1));
        // Both sets are empty because createAllTables declares no foreign keys or indices on
        // air_pollution.
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo("air_pollution", columns, foreignKeys, indices);
        // Reads the live table's columns, keys and indices from the open database, so the
        // comparison uses what is actually on disk.
        TableInfo existing = TableInfo.read(database, "air_pollution");
        // Any difference in the column map, foreign keys or indices makes validation fail. The
        // next table is only built and read when this one matches.
        if (!expected.equals(existing)) {
            // The failure message names the table and its entity class and prints the expected and
            // found descriptions one after the other, to help find which column differs.
            return new ValidationResult(false, "air_pollution(com.elrino.weatherapero.db.entity.AirPollutionEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
        } else {
            columns = new HashMap(8);
            // NOT NULL is false here because alert.id is declared without NOT NULL. For example,
            // if the on-disk table had `id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL`, this check
            // would fail.
            columns.put("id", new Column("id", "INTEGER", false, 1, (String)null, 1));
            columns.put("weather_id", new Column("weather_id", "INTEGER", false, 0, (String)null, 1));
            columns.put("sender_name", new Column("sender_name", "TEXT", false, 0, (String)null, 1));
            columns.put("event", new Column("event", "TEXT", false, 0, (String)null, 1));
            columns.put("start", new Column("start", "INTEGER", false, 0, (String)null, 1));
            columns.put("end", new Column("end", "INTEGER", false, 0, (String)null, 1));
            columns.put("description", new Column("description", "TEXT", false, 0, (String)null, 1));
            columns.put("tags", new Column("tags", "TEXT", false, 0, (String)null, 1));
            foreignKeys = new HashSet(0);
            indices = new HashSet(0);
            expected = new TableInfo("alert", columns, foreignKeys, indices);
            existing = TableInfo.read(database, "alert");
            if (!expected.equals(existing)) {
                return new ValidationResult(false, "alert(com.elrino.weatherapero.db.entity.AlertEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
            } else {
                columns = new HashMap(12);
                // In cities, `id` was created with NOT NULL, so the expected column says true.
                // This differs from alert, current and the other forecast tables.
                columns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                columns.put("name", new Column("name", "TEXT", false, 0, (String)null, 1));
                columns.put("state_id", new Column("state_id", "INTEGER", false, 0, (String)null, 1));
                columns.put("state_code", new Column("state_code", "TEXT", false, 0, (String)null, 1));
                columns.put("country_id", new Column("country_id", "INTEGER", false, 0, (String)null, 1));
                columns.put("country_code", new Column("country_code", "TEXT", false, 0, (String)null, 1));
                columns.put("latitude", new Column("latitude", "REAL", false, 0, (String)null, 1));
                columns.put("longitude", new Column("longitude", "REAL", false, 0, (String)null, 1));
                columns.put("created_at", new Column("created_at", "TEXT", false, 0, (String)null, 1));
                columns.put("updated_at", new Column("updated_at", "TEXT", false, 0, (String)null, 1));
                columns.put("flag", new Column("flag", "INTEGER", false, 0, (String)null, 1));
                columns.put("wikiDataId", new Column("wikiDataId", "TEXT", false, 0, (String)null, 1));
                foreignKeys = new HashSet(0);
                indices = new HashSet(0);
                expected = new TableInfo("cities", columns, foreignKeys, indices);
                existing = TableInfo.read(database, "cities");
                if (!expected.equals(existing)) {
                    return new ValidationResult(false, "cities(com.elrino.weatherapero.db.entity.CityEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                } else {
                    // The FTS table is checked by its column set and its create statement, not by
                    // TableInfo. Only `name` is listed, since that is the single indexed column.
                    HashSet ftsColumns = new HashSet(2);
                    ftsColumns.add("name");
                    // The expected statement is copied from createAllTables. If either one is
                    // edited without the other, validation fails.
                    FtsTableInfo expectedFts = new FtsTableInfo("cities_fts", ftsColumns, "CREATE VIRTUAL TABLE IF NOT EXISTS `cities_fts` USING FTS4(`name` TEXT, content=`cities`)");
                    // Reads the FTS definition currently stored in the database file, which is
                    // then compared with the expected one.
                    FtsTableInfo existingFts = FtsTableInfo.read(database, "cities_fts");
                    if (!expectedFts.equals(existingFts)) {
                        return new ValidationResult(false, "cities_fts(com.elrino.weatherapero.db.entity.CityEntityFts).\n Expected:\n" + expectedFts + "\n" + " Found:\n" + existingFts);
                    } else {
                        // 18 columns for `current`. All of them are nullable, id included, because
                        // none was declared NOT NULL.
                        columns = new HashMap(18);
                        columns.put("id", new Column("id", "INTEGER", false, 1, (String)null, 1));
                        columns.put("weather_id", new Column("weather_id", "INTEGER", false, 0, (String)null, 1));
                        columns.put("dt", new Column("dt", "INTEGER", false, 0, (String)null, 1));
                        columns.put("sunrise", new Column("sunrise", "INTEGER", false, 0, (String)null, 1));
                        columns.put("sunset", new Column("sunset", "INTEGER", false, 0, (String)null, 1));
                        columns.put("temp", new Column("temp", "REAL", false, 0, (String)null, 1));
                        columns.put("feels_like", new Column("feels_like", "REAL", false, 0, (String)null, 1));
                        columns.put("pressure", new Column("pressure", "INTEGER", false, 0, (String)null, 1));
                        columns.put("humidity", new Column("humidity", "INTEGER", false, 0, (String)null, 1));
                        columns.put("dew_point", new Column("dew_point", "REAL", false, 0, (String)null, 1));
                        columns.put("uvi", new Column("uvi", "REAL", false, 0, (String)null, 1));
                        columns.put("clouds", new Column("clouds", "INTEGER", false, 0, (String)null, 1));
                        columns.put("visibility", new Column("visibility", "INTEGER", false, 0, (String)null, 1));
                        columns.put("wind_speed", new Column("wind_speed", "REAL", false, 0, (String)null, 1));
                        columns.put("wind_gust", new Column("wind_gust", "REAL", false, 0, (String)null, 1));
                        columns.put("wind_deg", new Column("wind_deg", "INTEGER", false, 0, (String)null, 1));
                        columns.put("rain1h", new Column("rain1h", "REAL", false, 0, (String)null, 1));
                        columns.put("snow1h", new Column("snow1h", "REAL", false, 0, (String)null, 1));
                        foreignKeys = new HashSet(0);
                        indices = new HashSet(0);
                        expected = new TableInfo("current", columns, foreignKeys, indices);
                        existing = TableInfo.read(database, "current");
                        if (!expected.equals(existing)) {
                            return new ValidationResult(false, "current(com.elrino.weatherapero.db.entity.CurrentEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                        } else {
                            // countries is checked against 24 columns, with `id` NOT NULL as in
                            // its create statement. The remaining columns are all nullable.
                            columns = new HashMap(24);
                            columns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                            columns.put("name", new Column("name", "TEXT", false, 0, (String)null, 1));
                            columns.put("iso3", new Column("iso3", "TEXT", false, 0, (String)null, 1));
                            columns.put("numeric_code", new Column("numeric_code", "TEXT", false, 0, (String)null, 1));
                            columns.put("iso2", new Column("iso2", "TEXT", false, 0, (String)null, 1));
                            columns.put("phonecode", new Column("phonecode", "TEXT", false, 0, (String)null, 1));
                            columns.put("capital", new Column("capital", "TEXT", false, 0, (String)null, 1));
                            columns.put("currency", new Column("currency", "TEXT", false, 0, (String)null, 1));
                            columns.put("currency_name", new Column("currency_name", "TEXT", false, 0, (String)null, 1));
                            columns.put("currency_symbol", new Column("currency_symbol", "TEXT", false, 0, (String)null, 1));
                            columns.put("tld", new Column("tld", "TEXT", false, 0, (String)null, 1));
                            columns.put("native", new Column("native", "TEXT", false, 0, (String)null, 1));
                            columns.put("region", new Column("region", "TEXT", false, 0, (String)null, 1));
                            columns.put("subregion", new Column("subregion", "TEXT", false, 0, (String)null, 1));
                            columns.put("timezones", new Column("timezones", "TEXT", false, 0, (String)null, 1));
                            columns.put("translations", new Column("translations", "TEXT", false, 0, (String)null, 1));
                            columns.put("latitude", new Column("latitude", "REAL", false, 0, (String)null, 1));
                            columns.put("longitude", new Column("longitude", "REAL", false, 0, (String)null, 1));
                            columns.put("emoji", new Column("emoji", "TEXT", false, 0, (String)null, 1));
                            columns.put("emojiU", new Column("emojiU", "TEXT", false, 0, (String)null, 1));
                            columns.put("created_at", new Column("created_at", "TEXT", false, 0, (String)null, 1));
                            columns.put("updated_at", new Column("updated_at", "TEXT", false, 0, (String)null, 1));
                            columns.put("flag", new Column("flag", "INTEGER", false, 0, (String)null, 1));
                            columns.put("wikiDataId", new Column("wikiDataId", "TEXT", false, 0, (String)null, 1));
                            foreignKeys = new HashSet(0);
                            indices = new HashSet(0);
                            expected = new TableInfo("countries", columns, foreignKeys, indices);
                            existing = TableInfo.read(database, "countries");
                            if (!expected.equals(existing)) {
                                return new ValidationResult(false, "countries(com.elrino.weatherapero.db.entity.CountryEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                            } else {
                                // daily has 29 columns, the largest column set in this schema.
                                // Each one must match by name, type and nullability.
                                columns = new HashMap(29);
                                columns.put("id", new Column("id", "INTEGER", false, 1, (String)null, 1));
                                columns.put("weather_id", new Column("weather_id", "INTEGER", false, 0, (String)null, 1));
                                columns.put("dt", new Column("dt", "INTEGER", false, 0, (String)null, 1));
                                columns.put("sunrise", new Column("sunrise", "INTEGER", false, 0, (String)null, 1));
                                columns.put("sunset", new Column("sunset", "INTEGER", false, 0, (String)null, 1));
                                columns.put("moonrise", new Column("moonrise", "INTEGER", false, 0, (String)null, 1));
                                columns.put("moonset", new Column("moonset", "INTEGER", false, 0, (String)null, 1));
                                columns.put("moon_phase", new Column("moon_phase", "REAL", false, 0, (String)null, 1));
                                columns.put("pressure", new Column("pressure", "INTEGER", false, 0, (String)null, 1));
                                columns.put("humidity", new Column("humidity", "INTEGER", false, 0, (String)null, 1));
                                columns.put("dew_point", new Column("dew_point", "REAL", false, 0, (String)null, 1));
                                columns.put("wind_speed", new Column("wind_speed", "REAL", false, 0, (String)null, 1));
                                columns.put("wind_gust", new Column("wind_gust", "REAL", false, 0, (String)null, 1));
                                columns.put("wind_deg", new Column("wind_deg", "INTEGER", false, 0, (String)null, 1));
                                columns.put("clouds", new Column("clouds", "INTEGER", false, 0, (String)null, 1));
                                columns.put("uvi", new Column("uvi", "REAL", false, 0, (String)null, 1));
                                columns.put("pop", new Column("pop", "REAL", false, 0, (String)null, 1));
                                columns.put("rain", new Column("rain", "REAL", false, 0, (String)null, 1));
                                columns.put("snow", new Column("snow", "REAL", false, 0, (String)null, 1));
                                columns.put("dayTemp", new Column("dayTemp", "REAL", false, 0, (String)null, 1));
                                columns.put("minTemp", new Column("minTemp", "REAL", false, 0, (String)null, 1));
                                columns.put("maxTemp", new Column("maxTemp", "REAL", false, 0, (String)null, 1));
                                columns.put("nightTemp", new Column("nightTemp", "REAL", false, 0, (String)null, 1));
                                columns.put("eveTemp", new Column("eveTemp", "REAL", false, 0, (String)null, 1));
                                columns.put("mornTemp", new Column("mornTemp", "REAL", false, 0, (String)null, 1));
                                columns.put("dayFeelLike", new Column("dayFeelLike", "REAL", false, 0, (String)null, 1));
                                columns.put("nightFeelLike", new Column("nightFeelLike", "REAL", false, 0, (String)null, 1));
                                columns.put("eveFeelLike", new Column("eveFeelLike", "REAL", false, 0, (String)null, 1));
                                columns.put("mornFeelLike", new Column("mornFeelLike", "REAL", false, 0, (String)null, 1));
                                foreignKeys = new HashSet(0);
                                indices = new HashSet(0);
                                expected = new TableInfo("daily", columns, foreignKeys, indices);
                                existing = TableInfo.read(database, "daily");
                                if (!expected.equals(existing)) {
                                    return new ValidationResult(false, "daily(com.elrino.weatherapero.db.entity.DailyEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                                } else {
                                    // hourly repeats most of current's columns, but it has no
                                    // sunrise or sunset and adds pop and sunStatus.
                                    columns = new HashMap(18);
                                    columns.put("id", new Column("id", "INTEGER", false, 1, (String)null, 1));
                                    columns.put("weather_id", new Column("weather_id", "INTEGER", false, 0, (String)null, 1));
                                    columns.put("dt", new Column("dt", "INTEGER", false, 0, (String)null, 1));
                                    columns.put("temp", new Column("temp", "REAL", false, 0, (String)null, 1));
                                    columns.put("feels_like", new Column("feels_like", "REAL", false, 0, (String)null, 1));
                                    columns.put("pressure", new Column("pressure", "INTEGER", false, 0, (String)null, 1));
                                    columns.put("humidity", new Column("humidity", "INTEGER", false, 0, (String)null, 1));
                                    columns.put("dew_point", new Column("dew_point", "REAL", false, 0, (String)null, 1));
                                    columns.put("uvi", new Column("uvi", "REAL", false, 0, (String)null, 1));
                                    columns.put("clouds", new Column("clouds", "INTEGER", false, 0, (String)null, 1));
                                    columns.put("visibility", new Column("visibility", "INTEGER", false, 0, (String)null, 1));
                                    columns.put("wind_speed", new Column("wind_speed", "REAL", false, 0, (String)null, 1));
                                    columns.put("wind_deg", new Column("wind_deg", "INTEGER", false, 0, (String)null, 1));
                                    columns.put("wind_gust", new Column("wind_gust", "REAL", false, 0, (String)null, 1));
                                    columns.put("pop", new Column("pop", "REAL", false, 0, (String)null, 1));
                                    // This is the one NOT NULL column in hourly, matching
                                    // `sunStatus TEXT NOT NULL` in createAllTables.
                                    columns.put("sunStatus", new Column("sunStatus", "TEXT", true, 0, (String)null, 1));
                                    columns.put("rain1h", new Column("rain1h", "REAL", false, 0, (String)null, 1));
                                    columns.put("snow1h", new Column("snow1h", "REAL", false, 0, (String)null, 1));
                                    foreignKeys = new HashSet(0);
                                    indices = new HashSet(0);
                                    expected = new TableInfo("hourly", columns, foreignKeys, indices);
                                    existing = TableInfo.read(database, "hourly");
                                    if (!expected.equals(existing)) {
                                        return new ValidationResult(false, "hourly(com.elrino.weatherapero.db.entity.HourlyEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                                    } else {
                                        columns = new HashMap(9);
                                        columns.put("id", new Column("id", "INTEGER", false, 1, (String)null, 1));
                                        columns.put("city_id", new Column("city_id", "INTEGER", false, 0, (String)null, 1));
                                        columns.put("city_name", new Column("city_name", "TEXT", false, 0, (String)null, 1));
                                        columns.put("longitude", new Column("longitude", "REAL", false, 0, (String)null, 1));
                                        columns.put("latitude", new Column("latitude", "REAL", false, 0, (String)null, 1));
                                        columns.put("state_name", new Column("state_name", "TEXT", false, 0, (String)null, 1));
                                        columns.put("country_name", new Column("country_name", "TEXT", false, 0, (String)null, 1));
                                        columns.put("favorite", new Column("favorite", "INTEGER", false, 0, (String)null, 1));
                                        columns.put("insert_at", new Column("insert_at", "INTEGER", false, 0, (String)null, 1));
                                        foreignKeys = new HashSet(0);
                                        // location is the only table here that expects an index.
                                        indices = new HashSet(1);
                                        // The index must match the one created in createAllTables
                                        // by name, by being unique, and by its column list in that
                                        // order with ascending sort. If the index were made
                                        // non-unique or its columns swapped, the check would fail.
                                        indices.add(new Index("index_location_longitude_latitude", true, Arrays.asList("longitude", "latitude"), Arrays.asList("ASC", "ASC")));
                                        expected = new TableInfo("location", columns, foreignKeys, indices);
                                        existing = TableInfo.read(database, "location");
                                        if (!expected.equals(existing)) {
                                            return new ValidationResult(false, "location(com.elrino.weatherapero.db.entity.LocationEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                                        } else {
                                            // minutely has four nullable columns and is checked
                                            // the same way as the other tables.
                                            columns = new HashMap(4);
                                            columns.put("id", new Column("id", "INTEGER", false, 1, (String)null, 1));
                                            columns.put("weather_id", new Column("weather_id", "INTEGER", false, 0, (String)null, 1));
                                            columns.put("dt", new Column("dt", "INTEGER", false, 0, (String)null, 1));
                                            columns.put("precipitation", new Column("precipitation", "REAL", false, 0, (String)null, 1));
                                            foreignKeys = new HashSet(0);
                                            indices = new HashSet(0);
                                            expected = new TableInfo("minutely", columns, foreignKeys, indices);
                                            existing = TableInfo.read(database, "minutely");
                                            if (!expected.equals(existing)) {
                                                return new ValidationResult(false, "minutely(com.elrino.weatherapero.db.entity.MinutelyEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                                            } else {
                                                // states, like cities and countries, expects `id` to
                                                // be NOT NULL.
                                                columns = new HashMap(13);
                                                columns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                                                columns.put("name", new Column("name", "TEXT", false, 0, (String)null, 1));
                                                columns.put("country_id", new Column("country_id", "INTEGER", false, 0, (String)null, 1));
                                                columns.put("country_code", new Column("country_code", "TEXT", false, 0, (String)null, 1));
                                                columns.put("fips_code", new Column("fips_code", "TEXT", false, 0, (String)null, 1));
                                                columns.put("iso2", new Column("iso2", "TEXT", false, 0, (String)null, 1));
                                                columns.put("type", new Column("type", "TEXT", false, 0, (String)null, 1));
                                                columns.put("latitude", new Column("latitude", "REAL", false, 0, (String)null, 1));
                                                columns.put("longitude", new Column("longitude", "REAL", false, 0, (String)null, 1));
                                                columns.put("created_at", new Column("created_at", "TEXT", false, 0, (String)null, 1));
                                                columns.put("updated_at", new Column("updated_at", "TEXT", false, 0, (String)null, 1));
                                                columns.put("flag", new Column("flag", "INTEGER", false, 0, (String)null, 1));
                                                columns.put("wikiDataId", new Column("wikiDataId", "TEXT", false, 0, (String)null, 1));
                                                foreignKeys = new HashSet(0);
                                                indices = new HashSet(0);
                                                expected = new TableInfo("states", columns, foreignKeys, indices);
                                                existing = TableInfo.read(database, "states");
                                                if (!expected.equals(existing)) {
                                                    return new ValidationResult(false, "states(com.elrino.weatherapero.db.entity.StateEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                                                } else {
                                                    // weather has five nullable columns. Its `id` is not
                                                    // declared NOT NULL.
                                                    columns = new HashMap(5);
                                                    columns.put("id", new Column("id", "INTEGER", false, 1, (String)null, 1));
                                                    columns.put("lon", new Column("lon", "REAL", false, 0, (String)null, 1));
                                                    columns.put("lat", new Column("lat", "REAL", false, 0, (String)null, 1));
                                                    columns.put("timezone", new Column("timezone", "TEXT", false, 0, (String)null, 1));
                                                    columns.put("timezone_offset", new Column("timezone_offset", "INTEGER", false, 0, (String)null, 1));
                                                    foreignKeys = new HashSet(0);
                                                    indices = new HashSet(0);
                                                    expected = new TableInfo("weather", columns, foreignKeys, indices);
                                                    existing = TableInfo.read(database, "weather");
                                                    if (!expected.equals(existing)) {
                                                        return new ValidationResult(false, "weather(com.elrino.weatherapero.db.entity.WeatherEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                                                    } else {
                                                        // weather_item is the last table checked. Its link
                                                        // columns are expected as nullable INTEGERs with no
                                                        // foreign keys, as in createAllTables.
                                                        columns = new HashMap(9);
                                                        columns.put("id", new Column("id", "INTEGER", false, 1, (String)null, 1));
                                                        columns.put("current_id", new Column("current_id", "INTEGER", false, 0, (String)null, 1));
                                                        columns.put("hourly_id", new Column("hourly_id", "INTEGER", false, 0, (String)null, 1));
                                                        columns.put("daily_id", new Column("daily_id", "INTEGER", false, 0, (String)null, 1));
                                                        columns.put("item_month_id", new Column("item_month_id", "INTEGER", false, 0, (String)null, 1));
                                                        columns.put("icon", new Column("icon", "TEXT", false, 0, (String)null, 1));
                                                        columns.put("description", new Column("description", "TEXT", false, 0, (String)null, 1));
                                                        columns.put("main", new Column("main", "TEXT", false, 0, (String)null, 1));
                                                        columns.put("weather_id", new Column("weather_id", "INTEGER", false, 0, (String)null, 1));
                                                        foreignKeys = new HashSet(0);
                                                        indices = new HashSet(0);
                                                        expected = new TableInfo("weather_item", columns, foreignKeys, indices);
                                                        existing = TableInfo.read(database, "weather_item");
                                                        // On a match, validation reports success with a null
                                                        // message. This is the only path that returns true,
                                                        // and it is reached only after every earlier table
                                                        // has matched.
                                                        return !expected.equals(existing) ? new ValidationResult(false, "weather_item(com.elrino.weatherapero.db.entity.WeatherItemEntity).\n Expected:\n" + expected + "\n" + " Found:\n" + existing) : new ValidationResult(true, (String)null);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
