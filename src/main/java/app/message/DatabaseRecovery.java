/*
 * Closes the helper, then deletes its database file through the app context.
 */
package app.message;

/**
 * Recovers from a corrupt database by deleting it; it is created anew on next use.
 */
public final class DatabaseRecovery {
    public final DatabaseHelper databaseHelper;

    public DatabaseRecovery(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public void recover() {
        // Closing first releases the open connection before the file is removed.
        this.databaseHelper.close();
        AppContext.instance.context.deleteDatabase(this.databaseHelper.getDatabaseName());
    }
}
