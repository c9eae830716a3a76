/*
 * Reads and writes chat labels in the labels table, where labeled_jid links labels to chats. It
 * keeps a cache of LabelInfo objects keyed by row id. getLabel always queries the database and
 * reuses the cached object while its name and color still match, so anyone holding that object
 * sees the refreshed count. addLabel and deleteLabel update the cache after their writes.
 * setLabelColor leaves the cache as it is, so the next getLabel sees a different color and builds
 * a new object.
 */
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
            // The id is bound as an argument rather than written into the SQL, and update returns
            // how many rows matched.
            return session.database.update("labels", values, "_id = ?", new String[]{String.valueOf(id)});
        }
    }

    /**
     * The label of this row id with the number of chats that carry it, or null for an unknown id; a
     * label already read is the same object, its count brought up to date.
     */
    public LabelInfo getLabel(long id) {
        try (DatabaseSession session = this.databaseHelper.getReadableSession();
             Cursor cursor = session.handle.rawQuery("SELECT label_name, predefined_id, color_id,"
                     + " (SELECT COUNT(*) FROM labeled_jid WHERE label_id = labels._id) FROM labels WHERE _id = ?",
                     new String[]{String.valueOf(id)})) {
            if (!cursor.moveToNext()) {
                return null;
            }
            LabelInfo cached = (LabelInfo) this.cache.labels.get(id);
            // The cached object is reused only when name and color are unchanged; the predefined
            // id is not compared.
            if (cached != null && cached.labelName.equals(cursor.getString(0)) && cached.labelColorId == cursor.getInt(2)) {
                cached.count = cursor.getInt(3);
                return cached;
            }
            // On any mismatch the cache entry is replaced by a new object, so holders of the old
            // object keep its old values.
            LabelInfo label = new LabelInfo(id, cursor.getString(0), cursor.getLong(1), cursor.getInt(2), cursor.getInt(3));
            this.cache.labels.put(id, label);
            return label;
        }
    }

    /** Saves a new label, not a predefined one, with no chat yet. */
    public void addLabel(String name, int colorId) {
        ContentValues values = new ContentValues(3);
        values.put("label_name", name);
        values.put("predefined_id", 0);
        values.put("color_id", colorId);
        long id;
        try (DatabaseSession session = this.databaseHelper.getWritableSession()) {
            // insert gives the new row's id, which keys the cache entry built below.
            id = session.database.insert("labels", null, values);
        }
        // The label is cached with predefined id 0 and a count of 0, without reading the row back.
        this.cache.labels.put(id, new LabelInfo(id, name, 0, colorId, 0));
    }

    /** Deletes the label and takes it off every chat. */
    public void deleteLabel(long id) {
        String[] args = {String.valueOf(id)};
        try (DatabaseSession session = this.databaseHelper.getWritableSession();
             DatabaseTransaction transaction = session.beginTransaction()) {
            // The chat links are deleted first, so no labeled_jid row is left pointing at a
            // deleted label.
            session.database.delete("labeled_jid", "label_id = ?", args);
            session.database.delete("labels", "_id = ?", args);
            // setSuccessful is reached only after both deletes return, so an exception in either
            // one ends the transaction without it.
            transaction.setSuccessful();
        }
        // The cache entry is dropped only after the transaction block has closed without an
        // exception.
        this.cache.labels.remove(id);
    }
}
