/*
 * Wraps two database helpers that do no database work: execSql checks that sql is non-null and
 * then always throws UnsupportedOperationException, while isWalEnabled always returns false.
 */
package db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class SqliteCompat {
    public static void execSql(SupportSQLiteDatabase supportSQLiteDatabase, String str, Object[] objArr) {
        Intrinsics.checkNotNullParameter(str, "sql");
        throw new UnsupportedOperationException();
    }

    public static boolean isWalEnabled(SupportSQLiteDatabase supportSQLiteDatabase) {
        return false;
    }
}
