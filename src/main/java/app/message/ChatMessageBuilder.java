package app.message;

import android.database.Cursor;

/**
 * Builds a chat message from a row of a messages query that has its _id and data (text) columns.
 */
public class ChatMessageBuilder {
    public ChatMessage build(Cursor cursor, Jid2 chatJid, boolean loadThumbnail, boolean selectable) {
        ChatMessage message = new ChatMessage();
        message.rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        message.text = cursor.getString(cursor.getColumnIndexOrThrow("data"));
        message.selectable = selectable;
        return message;
    }
}
