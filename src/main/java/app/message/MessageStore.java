package app.message;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the chats, in the "messages" table of the app's database.
 */
public class MessageStore {
    public static volatile MessageStore instance;

    public final DatabaseHelper databaseHelper;
    public final MessageReader messageReader = new MessageReader();
    public final ChatMessageBuilder messageBuilder = new ChatMessageBuilder();

    public MessageStore(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public static MessageStore getInstance() {
        if (instance == null) {
            synchronized (MessageStore.class) {
                if (instance == null) {
                    instance = new MessageStore(DatabaseHelper.getInstance());
                }
            }
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return this.databaseHelper.getWritableDatabase();
    }

    /**
     * The chat's messages with row ids from minRowId up to maxRowId (-1 for no upper bound), at
     * most limit of them, newest first or oldest first.
     */
    public Query queryMessages(Jid2 chatJid, long minRowId, int limit, boolean newestFirst, long maxRowId) {
        String sql = "SELECT _id, media_wa_type, data, media_caption, thumbnail_path FROM messages"
                + " WHERE key_remote_jid = ? AND _id >= ? AND (CAST(? AS INTEGER) = -1 OR _id <= ?)"
                + " ORDER BY _id " + (newestFirst ? "DESC" : "ASC") + " LIMIT CAST(? AS INTEGER)";
        String max = String.valueOf(maxRowId);
        return new Query(getDatabase().rawQuery(sql, new String[]{chatJid.getRawString(), String.valueOf(minRowId), max, max, String.valueOf(limit)}));
    }

    /** The media message with the row id, with its file, or null when there is none. */
    public MediaMessage getMediaMessage(long rowId) {
        try (Cursor cursor = getDatabase().rawQuery("SELECT messages.media_wa_type, messages.media_caption, message_media.file_path,"
                + " message_media.mime_type FROM messages JOIN message_media ON message_media.message_row_id = messages._id"
                + " WHERE messages._id = ?", new String[]{String.valueOf(rowId)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            MediaMessage message = new MediaMessage();
            message.rowId = rowId;
            message.mediaType = (byte) cursor.getInt(0);
            message.caption = cursor.getString(1);
            message.file = cursor.isNull(2) ? null : new File(cursor.getString(2));
            message.mimeType = cursor.getString(3);
            return message;
        }
    }

    /** The chats that have messages, by jid. */
    public List<String> getChatJids() {
        List<String> jids = new ArrayList<>();
        try (Cursor cursor = getDatabase().rawQuery("SELECT DISTINCT key_remote_jid FROM messages ORDER BY key_remote_jid", null)) {
            while (cursor.moveToNext()) {
                jids.add(cursor.getString(0));
            }
        }
        return jids;
    }

    /** An open query over the messages table. */
    public static final class Query {
        public final Cursor cursor;

        public Query(Cursor cursor) {
            this.cursor = cursor;
        }
    }

    /** Builds a message from the current row of a query of queryMessages. */
    public static final class MessageReader {
        public Message readMessage(Cursor cursor, Jid2 chatJid, boolean loadThumbnail, boolean loadMedia) {
            byte mediaType = (byte) cursor.getInt(1);
            Message message;
            if (mediaType == 0) {
                message = new Message();
            } else {
                MediaMessage mediaMessage = new MediaMessage();
                mediaMessage.caption = cursor.getString(3);
                mediaMessage.thumbnailPath = cursor.getString(4);
                message = mediaMessage;
            }
            message.mediaType = mediaType;
            message.body = cursor.getString(2);
            return message;
        }
    }
}
