/*
 * Wraps a transaction that was already begun on the database.
 */
package app.message;

import android.database.sqlite.SQLiteDatabase;

/**
 * A transaction begun by a session: closing it commits when it was marked successful, and rolls
 * back otherwise.
 */
public final class DatabaseTransaction implements AutoCloseable {
    public final SQLiteDatabase database;

    public DatabaseTransaction(SQLiteDatabase database) {
        this.database = database;
    }

    public void setSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public void close() {
        // endTransaction commits only if setSuccessful ran. With try-with-resources, an exception
        // skips setSuccessful and so rolls back.
        this.database.endTransaction();
    }
}
