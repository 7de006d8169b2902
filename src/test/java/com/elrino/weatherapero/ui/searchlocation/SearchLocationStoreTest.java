/*
 * Checks SearchLocationStore against an in-memory SQLite database that holds only the location
 * table and its unique longitude-latitude index, rebuilt in setUp for each test. The test saves
 * two places and marks the newer one favourite. It then clears recents and favourites in turn. The
 * checks show that clearing recents spares favourites and that the recent list still returns a
 * kept favourite.
 */
package com.elrino.weatherapero.ui.searchlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.RuntimeEnvironment;

import com.elrino.weatherapero.db.entity.LocationEntity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchLocationStoreTest {
    private SearchLocationStore store;

    @Before
    public void setUp() {
        // name(null) makes the helper open an in-memory database, so each test starts empty and
        // nothing is written to disk.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(3) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // The app database's own table statements (AppDatabaseSchemaDelegate).
                                db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `city_id` INTEGER, `city_name` TEXT, `longitude` REAL, `latitude` REAL, `state_name` TEXT, `country_name` TEXT, `favorite` INTEGER, `insert_at` INTEGER)");
                                // With this unique index, two rows at the same longitude and
                                // latitude cannot both exist; a second insert at the same point
                                // conflicts with the first.
                                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_location_longitude_latitude` ON `location` (`longitude`, `latitude`)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        // getWritableDatabase is what opens the database and triggers onCreate, so the table
        // exists before the store uses it.
        store = new SearchLocationStore(helper.getWritableDatabase());
    }

    /**
     * LocationEntity takes longitude before latitude, matching the table's column order, so the
     * helper swaps its lat and lon arguments; insertAt orders the places.
     */
    private static LocationEntity place(String name, double lat, double lon, long insertAt) {
        return new LocationEntity(null, null, name, lon, lat, null, "France", false, insertAt);
    }

    @Test
    public void clearingRecentsKeepsFavourites() {
        store.saveLocation(place("Paris", 48.85, 2.35, 1));
        store.saveLocation(place("Lyon", 45.76, 4.83, 2));
        // The newest place comes first: Lyon, inserted at 2, precedes Paris at 1.
        LocationEntity lyon = store.recentLocations().get(0);
        assertEquals("Lyon", lyon.getCityName());
        lyon.setFavorite(true);
        store.setFavorite(lyon);

        store.clearRecentLocations();

        List<LocationEntity> favourites = store.favoriteLocations();
        assertEquals(1, favourites.size());
        assertEquals("Lyon", favourites.get(0).getCityName());
        // Only Paris was removed; Lyon, as a favourite, survives the clear and is still listed
        // among the recents.
        assertEquals(1, store.recentLocations().size());
        store.clearFavoriteLocations();
        assertTrue(store.favoriteLocations().isEmpty());
    }
}
