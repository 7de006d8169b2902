/*
 * Runs one of four shared SQL statements owned by WeatherDao against a latitude/longitude pair and
 * returns how many rows it changed. The statement is chosen by kind. call() hands every kind to
 * deleteAtLocation(), so the work happens only when a caller invokes call(). Each branch follows
 * the same order: acquire the shared statement, bind latitude as parameter 1 and longitude as
 * parameter 2, run it inside a transaction, then end the transaction and release the statement in
 * finally.
 */
package app.weather.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class LocationDeleteCallable implements Callable {
    public final int kind;
    public final WeatherDao owner;
    public final double latitude;
    public final double longitude;

    /**
     * Picks the statement by kind: 0 uses countryUpdateAdapter, 1 uses stateUpdateAdapter and 2
     * uses cityUpdateAdapter. Every other value, such as 3, 7 or -1, uses regionUpdateAdapter. The
     * int from executeUpdateDelete is autoboxed into the returned Integer.
     */
    public final Integer deleteAtLocation() {
        int kind = this.kind;
        double longitude = this.longitude;
        double latitude = this.latitude;
        WeatherDao owner = this.owner;
        switch (kind) {
            case 0:
                SharedSQLiteStatement usc3 = owner.countryUpdateAdapter;
                // Every acquire is paired with the release in finally, so the shared statement
                // goes back to its owner even when execution throws.
                SupportSQLiteStatement stmt3 = usc3.acquire();
                stmt3.bindDouble(1, latitude);
                stmt3.bindDouble(2, longitude);
                RoomDatabase database = owner.database;
                // setTransactionSuccessful is reached only when executeUpdateDelete returns
                // normally. If it throws, endTransaction in finally rolls the change back instead
                // of committing it.
                database.beginTransaction();
                try {
                    Integer updateUpdateDelete = stmt3.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return updateUpdateDelete;
                } finally {
                    // Ending the transaction comes before releasing the statement, so the
                    // statement is still held while the transaction closes.
                    database.endTransaction();
                    usc3.release(stmt3);
                }
            case 1:
                SharedSQLiteStatement usc2 = owner.stateUpdateAdapter;
                SupportSQLiteStatement stmt2 = usc2.acquire();
                stmt2.bindDouble(1, latitude);
                stmt2.bindDouble(2, longitude);
                RoomDatabase database1 = owner.database;
                database1.beginTransaction();
                try {
                    Integer updateUpdateDelete = stmt2.executeUpdateDelete();
                    database1.setTransactionSuccessful();
                    return updateUpdateDelete;
                } finally {
                    database1.endTransaction();
                    usc2.release(stmt2);
                }
            case 2:
                SharedSQLiteStatement usc1 = owner.cityUpdateAdapter;
                SupportSQLiteStatement stmt1 = usc1.acquire();
                stmt1.bindDouble(1, latitude);
                stmt1.bindDouble(2, longitude);
                RoomDatabase database2 = owner.database;
                database2.beginTransaction();
                try {
                    Integer updateUpdateDelete = stmt1.executeUpdateDelete();
                    database2.setTransactionSuccessful();
                    return updateUpdateDelete;
                } finally {
                    database2.endTransaction();
                    usc1.release(stmt1);
                }
            // This branch catches any kind other than 0, 1 or 2, including negative values.
            default:
                SharedSQLiteStatement usc = owner.regionUpdateAdapter;
                SupportSQLiteStatement stmt = usc.acquire();
                stmt.bindDouble(1, latitude);
                stmt.bindDouble(2, longitude);
                RoomDatabase database3 = owner.database;
                database3.beginTransaction();
                try {
                    Integer updateUpdateDelete = stmt.executeUpdateDelete();
                    database3.setTransactionSuccessful();
                    return updateUpdateDelete;
                } finally {
                    database3.endTransaction();
                    usc.release(stmt);
                }
        }
    }

    @Override
    public final Object call() {
        // Every branch makes the same call, so kind does not change what runs here. The choice of
        // statement is made inside deleteAtLocation().
        switch (kind) {
            case 0:
                return deleteAtLocation();
            case 1:
                return deleteAtLocation();
            case 2:
                return deleteAtLocation();
            default:
                return deleteAtLocation();
        }
    }

    /**
     * The parameter order puts kind last, unlike the field order and unlike TaskCallable's
     * constructor, which takes kind first.
     */
    public LocationDeleteCallable(WeatherDao owner, double latitude, double longitude, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
