/*
 * Runs a two-column summary query against the holder's database and maps every row to a
 * UvIndexTuple. The kind decides which column holds the integer and which holds the double. call
 * delegates to queryValues for every kind, and finalize releases the bound query, so the same
 * callable can be re-run until it is collected.
 */
package app.weather.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.uvindex.UvIndexTuple;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SummaryQueryCallable implements Callable {
    public final RoomDatabaseHolder holder;
    public final int kind;
    public final RoomSQLiteQuery query;

    public SummaryQueryCallable(RoomDatabaseHolder roomDatabaseHolder, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.holder = roomDatabaseHolder;
        this.query = roomSQLiteQuery;
    }

    /**
     * Both kinds release the query the same way, so the switch does not change the behavior.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0: {
                this.query.release();
                return;
            }
            default: {
                this.query.release();
                return;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                return queryValues();
            }
            default: {
                return queryValues();
            }
        }
    }

    // Kind 0 reads (Integer, Double) rows; other kinds read (Double, Integer) rows.
    public final ArrayList queryValues() {
        Double valueOf;
        Integer num;
        Cursor query;
        ArrayList arrayList;
        Double valueOf2;
        Integer num2;
        switch (this.kind) {
            case 0: {
                // Columns are read by position, so for kind 0 the SQL must select the integer
                // first and the double second.
                query = DBUtil.query(this.holder.database, this.query, false, null);
                try {
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // NULL values stay null rather than becoming 0; for example a row (NULL,
                        // 2.5) yields a tuple of null and 2.5.
                        if (query.isNull(0)) {
                            num2 = null;
                        } else {
                            num2 = Integer.valueOf(query.getInt(0));
                        }
                        if (query.isNull(1)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Double.valueOf(query.getDouble(1));
                        }
                        arrayList.add(new UvIndexTuple(num2, valueOf2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
            default: {
                // Here column 0 is the double and column 1 the integer; for example a row (3.5, 4)
                // yields UvIndexTuple(4, 3.5).
                query = DBUtil.query(this.holder.database, this.query, false, null);
                try {
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(0)) {
                            valueOf = null;
                        } else {
                            valueOf = Double.valueOf(query.getDouble(0));
                        }
                        if (query.isNull(1)) {
                            num = null;
                        } else {
                            num = Integer.valueOf(query.getInt(1));
                        }
                        // The tuple always takes the Integer first, so callers get the same shape
                        // whatever the column order.
                        arrayList.add(new UvIndexTuple(num, valueOf));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        }
    }
}
