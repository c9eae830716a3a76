/*
 * Pairs a database with a DatabaseHandle over it and starts transactions on it.
 */
package app.message;

import android.database.sqlite.SQLiteDatabase;

/**
 * A loan of the app's database. Closing it hands the database back; the database itself stays
 * open, so cursors read through a session outlive it.
 */
public final class DatabaseSession implements AutoCloseable {
    public final SQLiteDatabase database;
    public final DatabaseHandle handle;

    public DatabaseSession(SQLiteDatabase database) {
        this.database = database;
        this.handle = new DatabaseHandle(database);
    }

    public DatabaseTransaction beginTransaction() {
        // The transaction begins before the wrapper exists. The caller must close the returned
        // object to end it, and call setSuccessful first to commit.
        this.database.beginTransaction();
        return new DatabaseTransaction(this.database);
    }

    @Override
    public void close() {
    }
}
