/*
 * Runs the range query from AirPollutionDaoImpl and turns every cursor row into an
 * AirPollutionEntity, returning them in cursor order as a list. Columns are located by name,
 * nullable epoch-second columns become Instants, and the type text becomes the enum. The
 * RoomSQLiteQuery is held for the life of this object, because the Flow may invoke call again each
 * time the table changes. It is released only in finalize.
 */
package app.weather.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elrino.weatherapero.db.entity.AirPollutionEntity;
import kotlinx.datetime.Instant;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AirPollutionListCallable implements Callable {
    public final AirPollutionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public AirPollutionListCallable(AirPollutionDaoImpl airPollutionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = airPollutionDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Release happens on garbage collection rather than after call, so the same bound query can be
     * run again.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        Long l;
        Instant date;
        Long l2;
        Instant dateValue;
        String str;
        AirPollutionEntity.Type type;
        // The cursor is closed in the finally block even if a column lookup or an enum conversion
        // throws.
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each lookup throws if its column is missing from the result, so a schema without id,
            // dbUpdated or any mapped column fails here before any row is read.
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
            // Sized to the row count up front, so the list does not grow while rows are added; an
            // empty result gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                double d = query.getDouble(columnIndexOrThrow);
                double d2 = query.getDouble(columnIndexOrThrow2);
                // A NULL date stays null; otherwise the seconds become an Instant with zero
                // nanoseconds.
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
                // dbUpdated is converted the same way as date.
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
                // valueOf throws IllegalArgumentException for text that names no Type constant,
                // which aborts the whole call.
                if (query.isNull(columnIndexOrThrow15)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow15);
                }
                if (str != null) {
                    type = AirPollutionEntity.Type.valueOf(str);
                } else {
                    type = null;
                }
                // Argument order here must match the entity's constructor; id and dbUpdated come
                // from columns the insert never writes.
                arrayList.add(new AirPollutionEntity(d, d2, date, i, d3, d4, d5, d6, d7, d8, d9, d10, id, dateValue, type));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
