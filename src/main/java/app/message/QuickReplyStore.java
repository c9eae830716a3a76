/*
 * Reads and writes quick replies in two tables: one row per reply with its shortcut, content and
 * comma-joined keywords, and media rows tied to a reply by reply_id. Loading walks every reply in
 * shortcut order, filters by the wanted ids in memory and runs one media query for each reply it
 * keeps. Saving writes the reply and replaces all of its media inside one transaction. Deleting
 * removes the media rows before their reply.
 */
package app.message;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The quick replies, in the "quick_replies" and "quick_reply_media" tables of the app's database.
 */
public class QuickReplyStore {
    public final DatabaseHelper databaseHelper;

    public QuickReplyStore(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /** The quick replies with the given ids, or all of them for null, ordered by shortcut. */
    public List loadQuickReplies(Collection ids) {
        SQLiteDatabase db = this.databaseHelper.getReadableDatabase();
        List<QuickReplyConfig> replies = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT _id, shortcut, content, keywords FROM quick_replies ORDER BY shortcut", null)) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                // Filtering happens here rather than in SQL, so every reply row is read even when
                // only one id is wanted. An empty collection gives an empty list, while null keeps
                // all rows.
                if (ids != null && !ids.contains(id)) {
                    continue;
                }
                String keywords = cursor.getString(3);
                // Keywords are stored joined by commas, so a keyword that contains a comma comes
                // back split in two. For example, "hi,hello" becomes [hi, hello]. Arrays.asList
                // gives a fixed-size list, so callers cannot add to it.
                List<String> keywordList = TextUtils.isEmpty(keywords) ? Collections.emptyList() : Arrays.asList(keywords.split(","));
                replies.add(new QuickReplyConfig(id, cursor.getString(1), cursor.getString(2), keywordList, loadMedia(db, id)));
            }
        }
        return replies;
    }

    private static List loadMedia(SQLiteDatabase db, String replyId) {
        List<QuickReplyMedia> media = new ArrayList<>();
        // Ordering by _id gives the media back in insertion order, which is the order
        // saveQuickReply wrote the list.
        try (Cursor cursor = db.rawQuery("SELECT uri, media_type, caption FROM quick_reply_media WHERE reply_id = ? ORDER BY _id", new String[]{replyId})) {
            while (cursor.moveToNext()) {
                // The media type column is narrowed to a byte, so only stored values in -128..127
                // come back unchanged.
                media.add(new QuickReplyMedia(Uri.parse(cursor.getString(0)), (byte) cursor.getInt(1), cursor.getString(2)));
            }
        }
        return media;
    }

    /** Adds the reply, or replaces the one of the same id; its id is returned. */
    public String saveQuickReply(String id, String shortcut, String content, List<String> keywords, List<QuickReplyMedia> media) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        // The transaction makes the reply row and its media rows change together. An exception
        // before setTransactionSuccessful makes endTransaction roll all of them back.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("shortcut", shortcut);
            values.put("content", content);
            // TextUtils.join on an empty list stores an empty string, and loading reads that back
            // as no keywords.
            values.put("keywords", TextUtils.join(",", keywords));
            if (id == null) {
                // A null id inserts a new row and uses its row id, as a string, as the reply's id.
                // insertOrThrow throws on failure instead of returning -1.
                id = String.valueOf(db.insertOrThrow("quick_replies", null, values));
            } else {
                db.update("quick_replies", values, "_id = ?", new String[]{id});
                // The old media are removed first, so the loop below writes the full new list
                // instead of adding to the old one.
                db.delete("quick_reply_media", "reply_id = ?", new String[]{id});
            }
            for (QuickReplyMedia item : media) {
                ContentValues row = new ContentValues();
                row.put("reply_id", id);
                row.put("uri", item.uri.toString());
                row.put("media_type", item.mediaType);
                row.put("caption", item.caption);
                db.insertOrThrow("quick_reply_media", null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // For an insert this is the new row id. For an update it is the given id unchanged, even
        // when no row had that id.
        return id;
    }

    /** Deletes the replies with the given ids and their media. */
    public void deleteQuickReplies(Collection<String> ids) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        // Each id is deleted outside any transaction, so a failure part way through leaves the
        // earlier ids already removed.
        for (String id : ids) {
            db.delete("quick_reply_media", "reply_id = ?", new String[]{id});
            db.delete("quick_replies", "_id = ?", new String[]{id});
        }
    }
}
