/*
 * Reads pages of the sticker table through the shared database helper and turns each row into a
 * Sticker with its file and its parsed emoji tags. getInstance builds the single instance lazily
 * with double-checked locking.
 */
package app.message;

import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's stickers, in the "stickers" table: each one's file and the emojis it was tagged with
 * (comma separated).
 */
public class StickerStore {
    public static volatile StickerStore instance;

    public static StickerStore getInstance() {
        if (instance == null) {
            synchronized (StickerStore.class) {
                if (instance == null) {
                    instance = new StickerStore();
                }
            }
        }
        return instance;
    }

    /** Up to limit stickers from the offset on, the newest first. */
    public List<Sticker> getStickers(int offset, int limit) {
        List<Sticker> stickers = new ArrayList<>();
        // Limit and offset are bound as strings, and rows come newest first by descending id, so
        // offset 0 with limit 60 gives the 60 highest ids. The cursor closes when the block ends.
        try (Cursor cursor = DatabaseHelper.getInstance().getReadableDatabase().rawQuery(
                "SELECT _id, file_path, emojis FROM stickers ORDER BY _id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(limit), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                String emojis = cursor.getString(2);
                // A null or empty emoji column gives no emojis. Otherwise each comma-separated
                // part becomes one describer, so "a,b" gives two.
                String[] parts = emojis == null || emojis.isEmpty() ? new String[0] : emojis.split(",");
                EmojiDescriber[] describers = new EmojiDescriber[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    describers[i] = new EmojiDescriber(parts[i]);
                }
                stickers.add(new Sticker(cursor.getLong(0), new File(cursor.getString(1)), new StickerEmojiInfo(describers)));
            }
        }
        return stickers;
    }
}
