package com.elrino.weatherapero.ui.searchlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.RuntimeEnvironment;

import com.elrino.weatherapero.db.entity.CityDetail;
import com.elrino.weatherapero.db.entity.LocationEntity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search screen's saved locations and the city search over cities_fts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchLocationStoreTest {
    private SearchLocationStore store;

    @Before
    public void setUp() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(3) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // The app database's own table statements (AppDatabaseSchemaDelegate).
                                db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `state_id` INTEGER, `state_code` TEXT, `country_id` INTEGER, `country_code` TEXT, `latitude` REAL, `longitude` REAL, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)");
                                db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `cities_fts` USING FTS4(`name` TEXT, content=`cities`)");
                                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_cities_fts_AFTER_INSERT AFTER INSERT ON `cities` BEGIN INSERT INTO `cities_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
                                db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `iso3` TEXT, `numeric_code` TEXT, `iso2` TEXT, `phonecode` TEXT, `capital` TEXT, `currency` TEXT, `currency_name` TEXT, `currency_symbol` TEXT, `tld` TEXT, `native` TEXT, `region` TEXT, `subregion` TEXT, `timezones` TEXT, `translations` TEXT, `latitude` REAL, `longitude` REAL, `emoji` TEXT, `emojiU` TEXT, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)");
                                db.execSQL("CREATE TABLE IF NOT EXISTS `states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `country_id` INTEGER, `country_code` TEXT, `fips_code` TEXT, `iso2` TEXT, `type` TEXT, `latitude` REAL, `longitude` REAL, `created_at` TEXT, `updated_at` TEXT, `flag` INTEGER, `wikiDataId` TEXT)");
                                db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `city_id` INTEGER, `city_name` TEXT, `longitude` REAL, `latitude` REAL, `state_name` TEXT, `country_name` TEXT, `favorite` INTEGER, `insert_at` INTEGER)");
                                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_location_longitude_latitude` ON `location` (`longitude`, `latitude`)");
                                db.execSQL("INSERT INTO countries (id, name) VALUES (1, 'France')");
                                db.execSQL("INSERT INTO states (id, name, country_id) VALUES (10, 'Ile-de-France', 1)");
                                db.execSQL("INSERT INTO cities (id, name, state_id, country_id, latitude, longitude) VALUES (100, 'Paris', 10, 1, 48.85, 2.35)");
                                db.execSQL("INSERT INTO cities (id, name, state_id, country_id, latitude, longitude) VALUES (101, 'Lyon', 10, 1, 45.76, 4.83)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        store = new SearchLocationStore(helper.getWritableDatabase());
    }

    private static LocationEntity place(String name, double lat, double lon, long insertAt) {
        return new LocationEntity(null, null, name, lon, lat, null, "France", false, insertAt);
    }

    @Test
    public void citySearchMatchesNamePrefixWithStateAndCountry() {
        List<CityDetail> found = store.searchCities("par", 50);
        assertEquals(1, found.size());
        assertEquals("Paris", found.get(0).getCity().getName());
        assertEquals("France", found.get(0).getCountry().getName());
    }

    @Test
    public void clearingRecentsKeepsFavourites() {
        store.saveLocation(place("Paris", 48.85, 2.35, 1));
        store.saveLocation(place("Lyon", 45.76, 4.83, 2));
        LocationEntity lyon = store.recentLocations().get(0);
        assertEquals("Lyon", lyon.getCityName());
        lyon.setFavorite(true);
        store.setFavorite(lyon);

        store.clearRecentLocations();

        List<LocationEntity> favourites = store.favoriteLocations();
        assertEquals(1, favourites.size());
        assertEquals("Lyon", favourites.get(0).getCityName());
        assertEquals(1, store.recentLocations().size());
        store.clearFavoriteLocations();
        assertTrue(store.favoriteLocations().isEmpty());
    }
}
