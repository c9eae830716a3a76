/*
 * SQLiteOpenHelper for messages.db at schema version 1, made once per process from the application
 * context. onCreate builds every table when the file is new. Sessions wrap getReadableDatabase or
 * getWritableDatabase, so the first session opens the file and triggers table creation.
 */
package app.message;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.settings.SettingsActivity;

/**
 * Opens the app's database and lends it out in sessions. The database stays open for the life of
 * the app; closing a session does not close it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static volatile DatabaseHelper instance;

    public DatabaseHelper(Context context, String name) {
        // The null factory gives default cursors, and version 1 means onCreate runs only on a
        // fresh file.
        super(context, name, null, 1);
    }

    public static DatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    // AppContext.instance must be set before the first call.
                    instance = new DatabaseHelper(AppContext.instance.context, "messages.db");
                    // The new helper is handed to SettingsActivity.setDB exactly once, inside the
                    // lock, right after it is made.
                    SettingsActivity.setDB(instance);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE labels (_id INTEGER PRIMARY KEY AUTOINCREMENT, label_name TEXT, predefined_id INTEGER, color_id INTEGER)");
        // raw_string is unique, so each jid string has one row id, which labeled_jid refers to as
        // jid_row_id.
        db.execSQL("CREATE TABLE jid (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_string TEXT UNIQUE NOT NULL)");
        // The unique pair stops a label from being attached to the same jid twice; such an insert
        // fails.
        db.execSQL("CREATE TABLE labeled_jid (label_id INTEGER NOT NULL, jid_row_id INTEGER NOT NULL, UNIQUE (label_id, jid_row_id))");
        db.execSQL("CREATE TABLE messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, key_remote_jid TEXT NOT NULL, key_from_me INTEGER, remote_resource TEXT, receipt_server_timestamp INTEGER, media_wa_type INTEGER, data TEXT, media_caption TEXT, thumbnail_path TEXT, key_id TEXT, timestamp INTEGER, latitude REAL, longitude REAL, map_download_status INTEGER, thumbnail BLOB, action_type INTEGER, origin INTEGER, waveform BLOB, raw_data BLOB)");
        db.execSQL("CREATE TABLE product_messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, key_remote_jid TEXT NOT NULL, product_id TEXT, title TEXT, description TEXT, price TEXT, currency_code TEXT, url TEXT, retailer_id TEXT, image_count INTEGER, thumbnail_path TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE quick_replies (_id INTEGER PRIMARY KEY AUTOINCREMENT, shortcut TEXT NOT NULL, content TEXT, keywords TEXT)");
        db.execSQL("CREATE TABLE quick_reply_media (_id INTEGER PRIMARY KEY AUTOINCREMENT, reply_id INTEGER NOT NULL, uri TEXT NOT NULL, media_type INTEGER, caption TEXT)");
        // message_row_id is the key, so a message has at most one media row.
        db.execSQL("CREATE TABLE message_media (message_row_id INTEGER PRIMARY KEY, chat_row_id INTEGER NOT NULL, file_path TEXT, mime_type TEXT, file_size INTEGER, duration INTEGER, timestamp INTEGER, forward_score INTEGER)");
        db.execSQL("CREATE TABLE stickers (_id INTEGER PRIMARY KEY AUTOINCREMENT, file_path TEXT NOT NULL, emojis TEXT)");
        db.execSQL("CREATE TABLE gifs (gif_id TEXT PRIMARY KEY, file_path TEXT NOT NULL, width INTEGER, height INTEGER, favorite INTEGER, last_sent INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DatabaseSession getReadableSession() {
        return new DatabaseSession(getReadableDatabase());
    }

    public DatabaseSession getWritableSession() {
        return new DatabaseSession(getWritableDatabase());
    }

    public DatabaseSession openSession() {
        // Sessions opened this way are always writable, so opening one can create the file.
        return getWritableSession();
    }
}
