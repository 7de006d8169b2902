/*
 * Room callback that, after the superclass onCreate, sends SQLite's FTS rebuild command to
 * cities_fts so the full-text index is filled from its content.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class FtsRebuildCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onCreate(db);
        // Inserting 'rebuild' into the column named after the table is the FTS command form; it
        // adds no data row.
        db.execSQL("INSERT INTO cities_fts(cities_fts) VALUES ('rebuild')");
    }
}
