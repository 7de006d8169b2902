package app.weather.db;

import androidx.room.RoomDatabase;

/**
 * Builds one insert adapter per database, which the insert callables reuse.
 */
public final class AirPollutionDaoImpl implements AirPollutionDao {
    public final RoomDatabase database;
    public final AirPollutionInsertAdapter insertAdapter;

    public AirPollutionDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new AirPollutionInsertAdapter(roomDatabase);
    }
}
