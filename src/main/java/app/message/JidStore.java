/*
 * Maps a jid to its row id in the jid table, inserting a row when none exists yet.
 */
package app.message;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.whatsapp.jid.Jid;

/**
 * Gives each jid a row id in the jid table, adding the jid on first use.
 */
public final class JidStore {
    public final DatabaseHelper databaseHelper;

    public JidStore(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /**
     * Being synchronized makes the look-up-then-insert step atomic for callers that share this
     * store, so two threads cannot both insert the same raw string through it.
     */
    public synchronized long getId(Jid jid) {
        SQLiteDatabase db = this.databaseHelper.getWritableSession().database;
        try (Cursor cursor = db.rawQuery("SELECT _id FROM jid WHERE raw_string = ?", new String[]{jid.getRawString()})) {
            // An existing row wins, so repeated calls with the same raw string return the same id.
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues(1);
        values.put("raw_string", jid.getRawString());
        // insert returns the new row id, or -1 when the insert fails.
        return db.insert("jid", null, values);
    }
}
