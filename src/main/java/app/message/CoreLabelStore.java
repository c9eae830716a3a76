package app.message;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the chat labels in the labels table.
 */
public class CoreLabelStore {
    public static volatile CoreLabelStore instance;

    public final CrashLogs crashLogs;
    public final DatabaseHelper databaseHelper;
    public final LabelCache cache;
    public final DatabaseRecovery recovery;

    public CoreLabelStore(CrashLogs crashLogs, DatabaseHelper databaseHelper) {
        this.crashLogs = crashLogs;
        this.databaseHelper = databaseHelper;
        this.cache = new LabelCache();
        this.recovery = new DatabaseRecovery(databaseHelper);
    }

    public static CoreLabelStore getInstance() {
        if (instance == null) {
            synchronized (CoreLabelStore.class) {
                if (instance == null) {
                    instance = new CoreLabelStore(CrashLogs.instance, DatabaseHelper.getInstance());
                }
            }
        }
        return instance;
    }

    /** The row ids of the stored labels. */
    public List getLabels() {
        List ids = new ArrayList();
        try (DatabaseSession session = this.databaseHelper.getReadableSession();
             Cursor cursor = session.handle.rawQuery("SELECT _id FROM labels ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    /** Sets the label's color; returns the number of rows changed (0 for an unknown id). */
    public long setLabelColor(long id, int color) {
        ContentValues values = new ContentValues(1);
        values.put("color_id", color);
        try (DatabaseSession session = this.databaseHelper.getWritableSession()) {
            return session.database.update("labels", values, "_id = ?", new String[]{String.valueOf(id)});
        }
    }
}
