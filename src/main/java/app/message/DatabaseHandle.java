/*
 * Thin wrapper that passes queries and inserts straight to the wrapped SQLiteDatabase.
 */
package app.message;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The statements a session runs on its database.
 */
public final class DatabaseHandle {
    public final SQLiteDatabase database;

    public DatabaseHandle(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor rawQuery(String sql, String[] args) {
        // The returned cursor belongs to the caller, who must close it.
        return this.database.rawQuery(sql, args);
    }

    /** Inserts a row and returns its row id, or -1 on failure. */
    public long insert(String table, ContentValues values) {
        // With no null-column hack, empty values cannot be inserted and give -1.
        return this.database.insert(table, null, values);
    }
}
