/*
 * Wraps a RoomDatabase so that SummaryQueryCallable can run its queries against it.
 */
package app.weather.db;

import androidx.room.RoomDatabase;

public final class RoomDatabaseHolder {
    public final RoomDatabase database;

    public RoomDatabaseHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }
}
