/*
 * Room database implementation. It builds the SQLite open helper, tracks invalidation for thirteen
 * tables, wipes them all on request and lazily creates one instance of each of three DAO types.
 * RoomOpenHelper drives AppDatabaseSchemaDelegate on create, open and migration. Protected
 * RoomDatabase state is exposed through the static accessors and the widened
 * internalInitInvalidationTracker.
 */
package com.elrino.weatherapero.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.weather.db.AirPollutionDao;
import app.weather.db.AirPollutionDaoImpl;
import app.weather.db.RoomDatabaseHolder;
import app.weather.db.WeatherDao;
import app.db.schema.AppDatabaseSchemaDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache fields for the DAO getters below. They are volatile so the unlocked first read in
     * double-checked locking sees a fully constructed instance.
     */
    public volatile AirPollutionDaoImpl locationDao;
    public volatile RoomDatabaseHolder weatherDao;
    public volatile WeatherDao citiesDao;

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room throws here when called on the main thread, unless the database allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabaseWritableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction: if any of them fails, setTransactionSuccessful is
            // skipped and endTransaction rolls every table back.
            super.beginTransaction();
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `air_pollution`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `alert`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `cities`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `cities_fts`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `current`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `countries`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `daily`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `hourly`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `location`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `minutely`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `states`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `weather`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `weather_item`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the changes to the main
            // file. VACUUM runs only when no outer transaction is open, because SQLite cannot
            // vacuum inside a transaction.
            supportSQLiteDatabaseWritableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!supportSQLiteDatabaseWritableDatabase.inTransaction()) {
                supportSQLiteDatabaseWritableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(1);
        // Maps the FTS table to its content table, so a change to cities also notifies observers
        // of cities_fts.
        map.put("cities_fts", "cities");
        // This table list must stay in step with the one in clearAllTables; the empty map means no
        // database views are tracked.
        return new InvalidationTracker(this, map, new HashMap(0), "air_pollution", "alert", "cities", "cities_fts", "current", "countries", "daily", "hourly", "location", "minutely", "states", "weather", "weather_item");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper compares the identity hash stored in the database with these strings on
        // open and rejects a schema mismatch.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new AppDatabaseSchemaDelegate(this), "8336f0ba7fd80af1edc07cdaad190096", "1a92a6662073c4e219dcb8f01fd75088");
        SupportSQLiteOpenHelper.Configuration.Builder builderBuilder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builderBuilder.name(databaseConfiguration.name);
        builderBuilder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builderBuilder.build());
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        // No automatic migrations are declared, and the next method accordingly requires no specs.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, meaning none of them needs a type converter
        // instance from the builder.
        HashMap map = new HashMap();
        map.put(AirPollutionDao.class, Collections.emptyList());
        map.put(RoomDatabaseHolder.class, Collections.emptyList());
        map.put(WeatherDao.class, Collections.emptyList());
        return map;
    }

    @Override // com.elrino.weatherapero.db.AppDatabase
    public final AirPollutionDao airPollutionDao() {
        // Fast path without locking. The second null check inside the lock ensures concurrent
        // first callers still share a single instance. The other two getters follow the same
        // pattern.
        if (this.locationDao != null) {
            return this.locationDao;
        }
        synchronized (this) {
            if (this.locationDao == null) {
                this.locationDao = new AirPollutionDaoImpl(this);
            }
            return this.locationDao;
        }
    }

    @Override // com.elrino.weatherapero.db.AppDatabase
    public final RoomDatabaseHolder roomDatabaseHolder() {
        if (this.weatherDao != null) {
            return this.weatherDao;
        }
        synchronized (this) {
            if (this.weatherDao == null) {
                this.weatherDao = new RoomDatabaseHolder(this);
            }
            return this.weatherDao;
        }
    }

    @Override // com.elrino.weatherapero.db.AppDatabase
    public final WeatherDao weatherDao() {
        if (this.citiesDao != null) {
            return this.citiesDao;
        }
        synchronized (this) {
            if (this.citiesDao == null) {
                this.citiesDao = new WeatherDao(this);
            }
            return this.citiesDao;
        }
    }

    // Static accessors for the protected callback list and database fields
    public static List getCallbacksForDropCheck(AppDatabase_Impl impl) {
        // Every accessor in this group returns the same live list object, not a copy, so changes
        // made through it affect the database's callbacks.
        return impl.mCallbacks;
    }

    public static List getCallbacksForDropCount(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForDrop(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreateCheck(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreateCount(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreate(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForOpenCheck(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    // Widens the protected RoomDatabase method so the schema delegate in app.db.schema can call it.
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }

    public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
        // Overwrites the database reference held by RoomDatabase; nothing here checks the previous
        // value.
        impl.mDatabase = mDatabase;
    }

    public static List getCallbacksForOpenCount(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForOpen(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }
}
