/*
 * Builds Room queries over the air_pollution table and wraps each in a Flow whose callable runs
 * the query and maps the rows to entities. The Flow watches air_pollution, so it re-runs whenever
 * that table changes. The insert adapter is created here and shared with the insert callable.
 */
package app.weather.db;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elrino.weatherapero.db.entity.AirPollutionEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class AirPollutionDaoImpl implements AirPollutionDao {
    public final RoomDatabase database;
    public final AirPollutionInsertAdapter insertAdapter;

    public AirPollutionDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new AirPollutionInsertAdapter(roomDatabase);
    }

    @Override
    public Flow<List<AirPollutionEntity>> observeAirPollutionBetween(double lat, double lon, long start, long end) {
        // lat and lon must match exactly, and BETWEEN includes both ends; dates are stored as
        // epoch seconds, so start and end are seconds too.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM air_pollution WHERE lat = ? AND lon = ? AND date BETWEEN ? AND ? ORDER BY date", 4);
        query.bindDouble(1, lat);
        query.bindDouble(2, lon);
        query.bindLong(3, start);
        query.bindLong(4, end);
        return (Flow) CoroutinesRoom.createFlow(database, false, new String[]{"air_pollution"},
                new AirPollutionListCallable(this, query));
    }

    @Override
    public Flow<AirPollutionEntity> observeLatestAirPollution(double lat, double lon, AirPollutionEntity.Type type) {
        // Only the newest row of the given type comes back, and the Flow emits null when none
        // matches; a null type throws at name().
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM air_pollution WHERE lat = ? AND lon = ? AND type = ? ORDER BY date DESC LIMIT 1", 3);
        query.bindDouble(1, lat);
        query.bindDouble(2, lon);
        query.bindString(3, type.name());
        return (Flow) CoroutinesRoom.createFlow(database, false, new String[]{"air_pollution"},
                new AirPollutionSingleCallable(this, query));
    }
}
