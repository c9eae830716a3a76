/*
 * Holds the SQL text that the media message store runs. Each query joins messages to their media
 * rows and returns the same eight columns in the same order.
 */
package app.message;

/**
 * The media message store's queries.
 */
public final class MediaQueries {
    /** A chat's media messages (argument: the chat's jid row id), newest first. */
    public static final String MEDIA_MESSAGES = "SELECT messages._id, messages.key_remote_jid, messages.media_wa_type,"
            + " message_media.file_path, message_media.mime_type, message_media.timestamp, message_media.duration,"
            + " messages.media_caption FROM messages JOIN message_media ON message_media.message_row_id = messages._id"
            + " WHERE message_media.chat_row_id = ? AND messages.media_wa_type IN (1, 3, 13)"
            + " ORDER BY message_media.timestamp DESC, messages._id DESC";

    /** A chat's document messages (argument: the chat's jid row id), newest first, in the same columns. */
    public static final String DOCUMENT_MESSAGES = "SELECT messages._id, messages.key_remote_jid, messages.media_wa_type,"
            + " message_media.file_path, message_media.mime_type, message_media.timestamp, message_media.duration,"
            + " messages.media_caption FROM messages JOIN message_media ON message_media.message_row_id = messages._id"
            + " WHERE message_media.chat_row_id = ? AND messages.media_wa_type = 9"
            + " ORDER BY message_media.timestamp DESC, messages._id DESC";

    private MediaQueries() {
    }
}
