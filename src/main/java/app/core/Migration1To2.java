/*
 * Room migration from schema version 1 to 2. It adds a nullable TEXT column, sunStatus, to the
 * hourly table, and existing rows get NULL there.
 */
package app.core;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class Migration1To2 extends Migration {
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE hourly ADD COLUMN sunStatus TEXT");
    }

    public Migration1To2() {
        super(1, 2);
    }
}
