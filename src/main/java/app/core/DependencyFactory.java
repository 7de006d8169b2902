/*
 * Builds one of four dependencies, chosen by the kind fixed at construction: the application
 * Context, a preference data source over two location DataStores, the Room AppDatabase, or a
 * WeatherApis pair. What module and provider must hold depends on kind, and get() casts them to
 * match, so a mismatched pairing only fails with ClassCastException at the first get(). Kinds 1
 * and 2 need a provider yielding a Context. get() keeps no cache, so kinds 1 to 3 construct a new
 * object on every call.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.api.WeatherApis;
import app.datastore.LocationDataStores;
import app.helpers.MiscHelpers;

import kotlin.jvm.internal.Intrinsics;

import com.elrino.weatherapero.data.datastore.PreferenceDataSourceImpl;
import com.elrino.weatherapero.db.AppDatabase;
import com.elrino.weatherapero.network.ClimateAPI;
import com.elrino.weatherapero.network.WeatherAPI;


import javax.inject.Provider;

import modules.DataSourceModule;
import dagger.internal.Preconditions;

public final class DependencyFactory implements Provider {
    /** Selects which dependency get() builds. */
    public final int kind;
    /**
     * Holds MiscHelpers for kind 0, DataSourceModule for 1, MigrationHolder for 2, and a Provider
     * of ClimateAPI for any other kind.
     */
    public final Object module;
    /**
     * Yields the Application for kind 0, a Context for kinds 1 and 2, and a WeatherAPI otherwise.
     */
    public final Provider provider;


    /**
     * Any kind outside 0 to 2 takes the default branch, so this constructor must then get a
     * ClimateAPI provider as module.
     */
    public DependencyFactory(Object module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            {
                MiscHelpers helpers = (MiscHelpers)this.module;
                Application application = (Application)this.provider.get();
                // Only a null check on the module, which case 0 otherwise never uses.
                helpers.getClass();
                Intrinsics.checkNotNullParameter((Object)application, "application");
                Context applicationContext = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
                return applicationContext;
            }
            case 1:
            {
                DataSourceModule dataSourceModule = (DataSourceModule)this.module;
                Context context = (Context)this.provider.get();
                dataSourceModule.getClass();
                Intrinsics.checkNotNullParameter((Object)context, "context");
                // The device-location store first, then the preferred one.
                PreferenceDataSourceImpl dataSource = new PreferenceDataSourceImpl((DataStore)LocationDataStores.getDeviceLocationDataStore(context), (DataStore)LocationDataStores.getPreferredLocationDataStore(context));
                // A new data source, with new store lookups, on every get().
                return dataSource;
            }
            case 2:
            {
                MigrationHolder holder = (MigrationHolder)this.module;
                Context context = (Context)this.provider.get();
                holder.getClass();
                Intrinsics.checkNotNullParameter((Object)context, "context");
                // The database is keyed by the file name weather_db; a different name would open a
                // separate database file.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "weather_db");
                // On first open the file is copied from the cities.db asset. FtsRebuildCallback
                // runs its rebuild when Room reports creation. An upgrade from version 1 to 2 runs
                // migration1To2. Any version change with no registered migration drops and
                // recreates the tables, losing their rows, instead of failing.
                AppDatabase database = builder.createFromAsset("cities.db").addCallback(new FtsRebuildCallback()).fallbackToDestructiveMigration().addMigrations(holder.migration1To2).build();
                // Throws if build() returned null, so the provider never hands out a null
                // database.
                Preconditions.checkNotNullFromProvides((Object)database);
                return database;
            }
            default:
            {
                // Both APIs are fetched from their providers on every call. The WeatherAPI comes
                // from provider, the ClimateAPI from module cast to Provider.
                WeatherAPI weatherApi = (WeatherAPI)this.provider.get();
                ClimateAPI climateApi = (ClimateAPI)((Provider)this.module).get();
                return new WeatherApis(weatherApi, climateApi);
            }
        }
    }

    /**
     * Shortcut for the WeatherApis case. kind is fixed at 3, and the WeatherAPI provider comes
     * first and the ClimateAPI provider second.
     */
    public DependencyFactory(Provider provider, Provider module) {
        this.kind = 3;
        this.provider = provider;
        this.module = module;
    }
}
