/*
 * Runs the latest-row query from AirPollutionDaoImpl and maps at most the first cursor row to an
 * AirPollutionEntity, returning null when the cursor is empty. The column lookup and conversions
 * match the list callable: epoch seconds become Instants and the type text becomes the enum. The
 * bound query lives as long as this object, because the Flow can run call repeatedly, and it is
 * released in finalize.
 */
package app.weather.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elrino.weatherapero.db.entity.AirPollutionEntity;
import kotlinx.datetime.Instant;

import java.util.concurrent.Callable;

public final class AirPollutionSingleCallable implements Callable {
    public final AirPollutionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public AirPollutionSingleCallable(AirPollutionDaoImpl airPollutionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = airPollutionDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Tied to garbage collection rather than to call, so each re-run still has its bound
     * arguments.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        AirPollutionEntity airPollutionEntity;
        Long l;
        Instant date;
        Long l2;
        Instant dateValue;
        String str;
        AirPollutionEntity.Type type;
        // Closed in finally, so a throw from a column lookup or from valueOf still closes the
        // cursor.
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Resolving columns by name keeps this independent of the SELECT * column order, but
            // any missing column throws before the row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "lon");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "lat");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "aqi");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "co");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "no");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "no2");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "o3");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "so2");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "pm2_5");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "pm10");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "nh3");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "dbUpdated");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "type");
            // Only the first row is read; with the DAO's ORDER BY date DESC LIMIT 1 query, that
            // row is the newest of its type.
            if (query.moveToFirst()) {
                double d = query.getDouble(columnIndexOrThrow);
                double d2 = query.getDouble(columnIndexOrThrow2);
                // NULL dates map to null rather than to the epoch start; non-null values become
                // Instants with zero nanoseconds.
                if (query.isNull(columnIndexOrThrow3)) {
                    l = null;
                } else {
                    l = Long.valueOf(query.getLong(columnIndexOrThrow3));
                }
                if (l != null) {
                    date = Instant.Companion.fromEpochSeconds(l.longValue(), 0L);
                } else {
                    date = null;
                }
                int i = query.getInt(columnIndexOrThrow4);
                double d3 = query.getDouble(columnIndexOrThrow5);
                double d4 = query.getDouble(columnIndexOrThrow6);
                double d5 = query.getDouble(columnIndexOrThrow7);
                double d6 = query.getDouble(columnIndexOrThrow8);
                double d7 = query.getDouble(columnIndexOrThrow9);
                double d8 = query.getDouble(columnIndexOrThrow10);
                double d9 = query.getDouble(columnIndexOrThrow11);
                double d10 = query.getDouble(columnIndexOrThrow12);
                long id = query.getLong(columnIndexOrThrow13);
                // dbUpdated gets the same conversion.
                if (query.isNull(columnIndexOrThrow14)) {
                    l2 = null;
                } else {
                    l2 = Long.valueOf(query.getLong(columnIndexOrThrow14));
                }
                if (l2 != null) {
                    dateValue = Instant.Companion.fromEpochSeconds(l2.longValue(), 0L);
                } else {
                    dateValue = null;
                }
                if (query.isNull(columnIndexOrThrow15)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow15);
                }
                // An unknown type name makes valueOf throw IllegalArgumentException instead of
                // yielding null.
                type = str != null ? AirPollutionEntity.Type.valueOf(str) : null;
                airPollutionEntity = new AirPollutionEntity(d, d2, date, i, d3, d4, d5, d6, d7, d8, d9, d10, id, dateValue, type);
            } else {
                // An empty result returns null, which is what the Flow emits when no row matches.
                airPollutionEntity = null;
            }
            return airPollutionEntity;
        } finally {
            query.close();
        }
    }
}
