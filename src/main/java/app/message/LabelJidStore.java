/*
 * Stores label-to-chat links in labeled_jid, keyed by label id and by the jid's row id from
 * JidStore. setJids rewrites one label's links inside a single transaction, and getJids joins back
 * to the jid table to return raw strings. The instance is built lazily, once per process, with a
 * JidStore over the same DatabaseHelper.
 */
package app.message;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.whatsapp.jid.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps which chats carry which label, in the labeled_jid table.
 */
public class LabelJidStore {
    public static volatile LabelJidStore instance;

    public final DatabaseHelper databaseHelper;
    public final JidStore jidStore;

    public LabelJidStore(DatabaseHelper databaseHelper, JidStore jidStore) {
        this.databaseHelper = databaseHelper;
        this.jidStore = jidStore;
    }

    public static LabelJidStore getInstance() {
        if (instance == null) {
            synchronized (LabelJidStore.class) {
                if (instance == null) {
                    DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
                    instance = new LabelJidStore(databaseHelper, new JidStore(databaseHelper));
                }
            }
        }
        return instance;
    }

    /** Replaces the chats that carry the label with these; returns how many it now has. */
    public int setJids(long labelId, Collection jids) {
        int count = 0;
        // Try-with-resources closes the transaction before the session, including when an insert
        // throws and setSuccessful is never reached.
        try (DatabaseSession session = this.databaseHelper.getWritableSession();
             DatabaseTransaction transaction = session.beginTransaction()) {
            SQLiteDatabase db = session.database;
            // Clearing every existing link first makes the call a full replacement: an empty
            // collection leaves the label with no chats and returns 0.
            db.delete("labeled_jid", "label_id = ?", new String[]{String.valueOf(labelId)});
            for (Object jid : jids) {
                ContentValues values = new ContentValues(2);
                values.put("label_id", labelId);
                // getId adds the jid to the jid table when it has no row yet, so unseen chats get
                // a row id before the link is written.
                values.put("jid_row_id", this.jidStore.getId((Jid) jid));
                // With CONFLICT_IGNORE a rejected row returns -1 instead of throwing, so only rows
                // actually inserted are counted; three jids with one rejected give 2.
                if (db.insertWithOnConflict("labeled_jid", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1) {
                    count++;
                }
            }
            transaction.setSuccessful();
        }
        return count;
    }

    /** The raw jids of the chats that carry the label, in the order they were given it. */
    public List<String> getJids(long labelId) {
        List<String> jids = new ArrayList<>();
        try (DatabaseSession session = this.databaseHelper.getReadableSession();
             Cursor cursor = session.handle.rawQuery("SELECT jid.raw_string FROM labeled_jid JOIN jid ON jid._id = labeled_jid.jid_row_id"
                     + " WHERE label_id = ? ORDER BY labeled_jid.rowid", new String[]{String.valueOf(labelId)})) {
            while (cursor.moveToNext()) {
                jids.add(cursor.getString(0));
            }
        }
        // Returns an empty list, not null, when the label has no chats.
        return jids;
    }
}
