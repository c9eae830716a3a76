/*
 * Reads and writes the gifs table through the shared DatabaseHelper. markSent and setFavorite
 * upsert a row by gif_id, stamping last_sent or setting the favorite flag, and each also rewrites
 * the row's file path and size. query turns the matching rows into Gif objects. The store is
 * created lazily under the class lock.
 */
package app.message;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The GIFs the user sent or starred, in the "gifs" table.
 */
public class GifDataStore {
    public static volatile GifDataStore instance;

    public static GifDataStore getInstance() {
        if (instance == null) {
            synchronized (GifDataStore.class) {
                if (instance == null) {
                    instance = new GifDataStore();
                }
            }
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return DatabaseHelper.getInstance().getWritableDatabase();
    }

    /** Keeps the GIF as sent now. */
    public void markSent(Gif gif) {
        ContentValues values = toValues(gif);
        values.put("last_sent", System.currentTimeMillis());
        // This is an upsert: it updates by gif_id first and inserts only when no row matched.
        // insertOrThrow raises SQLException if the insert fails.
        if (getDatabase().update("gifs", values, "gif_id = ?", new String[]{gif.id}) == 0) {
            getDatabase().insertOrThrow("gifs", null, values);
        }
    }

    /** Stars or unstars the GIF. */
    public void setFavorite(Gif gif, boolean favorite) {
        ContentValues values = toValues(gif);
        // Only the favorite flag changes here: an existing row keeps its last_sent, and a new row
        // has none set.
        values.put("favorite", favorite ? 1 : 0);
        if (getDatabase().update("gifs", values, "gif_id = ?", new String[]{gif.id}) == 0) {
            getDatabase().insertOrThrow("gifs", null, values);
        }
    }

    /** The GIFs that the where clause picks (argument free), in the given order, at most limit. */
    public List<Gif> query(String where, String orderBy, int limit) {
        List<Gif> gifs = new ArrayList<>();
        // where is passed with null arguments, so it must be complete text, and limit becomes the
        // SQL LIMIT, such as 200 for favorites. try-with-resources closes the cursor even if
        // reading throws.
        try (Cursor cursor = getDatabase().query("gifs", new String[]{"gif_id", "file_path", "width", "height"}, where, null, null, null, orderBy, String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                // The column indexes follow the projection order: id, path, width, height.
                gifs.add(new Gif(cursor.getString(0), new File(cursor.getString(1)), cursor.getInt(2), cursor.getInt(3)));
            }
        }
        return gifs;
    }

    /**
     * Builds the columns that both writes share: id, absolute path, width and height.
     */
    private static ContentValues toValues(Gif gif) {
        ContentValues values = new ContentValues();
        values.put("gif_id", gif.id);
        values.put("file_path", gif.file.getAbsolutePath());
        values.put("width", gif.width);
        values.put("height", gif.height);
        return values;
    }
}
