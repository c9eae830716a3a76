/*
 * Keeps chat messages in SQLite. Inserts start from common key, time and type values
 * (messageValues) and go through insertRow, which can also write a message_media row in one
 * transaction, then notifies ChatObservers for the chat. readRecords picks a system, location,
 * end-to-end or plain record for each row; getMessage, getAudioMessage and getMediaMessage read
 * narrower column sets. Text messages keep their end-to-end protobuf bytes in raw_data, written by
 * toE2E and parsed by fromE2E. Read progress per chat lives in SharedPreferences, not in the
 * table.
 */
package app.message;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.whatsapp.jid.UserJid;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the chats, in the "messages" table of the app's database.
 */
public class MessageStore {
    public static volatile MessageStore instance;
    /** The media type of a location message. */
    public static final int LOCATION = 5;
    /** The media type of an image message. */
    public static final int IMAGE = 1;
    /** The media types of a message with one contact card, and with several. */
    public static final int CONTACT = 4;
    public static final int CONTACT_ARRAY = 14;
    /** The media type of an audio message; a voice message has origin 1. */
    public static final int AUDIO = 2;
    /** The media type of a payment's message: the chat's payment rows show it, not its message rows. */
    public static final int PAYMENT = 8;
    /** The media types of a video, a document and a sticker message (a GIF's is MediaFileMessage.GIF). */
    public static final int VIDEO = 3;
    public static final int DOCUMENT = 9;
    public static final int STICKER = 20;
    /** The row of a message key: its chat, whether this device sent it, its id (keyArgs). */
    private static final String KEY_WHERE = "key_remote_jid = ? AND key_from_me = ? AND key_id = ?";
    /** The chat's incoming messages after the row up to which it was read (its jid and that row's id). */
    private static final String UNREAD_WHERE = "key_remote_jid = ? AND key_from_me = 0 AND action_type IS NULL AND _id > ?";

    /**
     * Every method asks it for the writable database, reads included.
     */
    public final DatabaseHelper databaseHelper;
    /**
     * Reads rows of queryMessages by column index, so it depends on that query's select order.
     */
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
        // maxRowId is bound twice so one statement covers both cases: with -1 the CAST test is
        // true and the upper bound is ignored. The limit is bound as text, hence its CAST. For
        // example, minRowId 10, maxRowId -1, limit 20 and newestFirst give the 20 newest rows with
        // _id of at least 10. The columns come back in the order MessageReader reads.
        String sql = "SELECT _id, media_wa_type, data, media_caption, thumbnail_path FROM messages"
                + " WHERE key_remote_jid = ? AND _id >= ? AND (CAST(? AS INTEGER) = -1 OR _id <= ?)"
                + " ORDER BY _id " + (newestFirst ? "DESC" : "ASC") + " LIMIT CAST(? AS INTEGER)";
        String max = String.valueOf(maxRowId);
        // The cursor stays open inside the Query, and whoever holds the Query must close it.
        return new Query(getDatabase().rawQuery(sql, new String[]{chatJid.getRawString(), String.valueOf(minRowId), max, max, String.valueOf(limit)}));
    }

    /** Keeps a text message of the chat; returns its row id. */
    public long insertMessage(Jid2 chatJid, boolean fromMe, String keyId, long timestamp, String text) {
        // Stores no end-to-end bytes, so readRecords later reads the row as a plain record from
        // data rather than through fromE2E.
        return insertMessage(chatJid, fromMe, keyId, timestamp, text, null);
    }

    /**
     * Keeps a text message (its link preview, a template) in its chat as its end-to-end message's
     * wire form, which readRecords reads back; returns its row id.
     */
    public long insertMessage(TextMessage message) {
        // data gets the display text so that search and the chats list can match and show it,
        // while raw_data keeps the full message.
        return insertMessage(message.key.jid, message.key.fromMe, message.key.id, message.timestamp, message.getDisplayText(), toE2E(message));
    }

    /** The end-to-end message of a message, as it is sent and kept. */
    public static byte[] toE2E(MessageBase message) {
        // Starts a fresh Metadata with the profile manager and the key's fromMe, lets the message
        // add its own fields, then serialises; both the store and MessageSender call it.
        MetadataBuilder e2e = Metadata.newBuilder();
        message.addToProto(new BuildE2EMessageParams(ProfileManager.getInstance(), e2e, message.key.fromMe, false, null));
        return e2e.build().toByteArray();
    }

    /** The text message (or template message) of an end-to-end message's wire form. */
    public static TextMessage fromE2E(MessageKey key, long timestamp, byte[] wire) {
        Metadata e2e = parseE2E(wire);
        // A template is recognised only when the thumbnail field's payload is a DirectExtension;
        // its text is taken only when contentCase is 2, and is null otherwise.
        if (e2e.thumbnail != null && e2e.thumbnail.payload_ instanceof DirectExtension) {
            DirectExtension template = (DirectExtension) e2e.thumbnail.payload_;
            return new TemplateMessage(key, timestamp, template.contentCase == 2 ? (String) template.content : null,
                    new TemplateInfo(template.templateText, template.buttons));
        }
        // Otherwise the extended text is used when present, and the plain conversation text only
        // when it is absent.
        return e2e.extendedTextMessage != null ? new TextMessage(key, timestamp, e2e.extendedTextMessage) : new TextMessage(key, timestamp, e2e.conversation);
    }

    /** The end-to-end message of its wire form. */
    public static Metadata parseE2E(byte[] wire) {
        try {
            return (Metadata) Metadata.DEFAULT_INSTANCE.getParserForType().parseFrom(wire);
        } catch (InvalidProtocolBufferException e) {
            // Stored bytes must parse: a bad blob becomes an unchecked IllegalStateException
            // wrapping the parse error, so readRecords fails instead of skipping the row.
            throw new IllegalStateException(e);
        }
    }

    private long insertMessage(Jid2 chatJid, boolean fromMe, String keyId, long timestamp, String text, byte[] e2e) {
        // Plain text rows use media type 0.
        ContentValues values = messageValues(chatJid, fromMe, keyId, timestamp, 0);
        // Only own messages get the -1 marker; incoming rows leave receipt_server_timestamp unset.
        if (fromMe) {
            // Not yet acknowledged by the server.
            values.put("receipt_server_timestamp", -1);
        }
        values.put("data", text);
        // A null e2e stores SQL NULL, which readRecord tests to choose between fromE2E and a plain
        // record.
        values.put("raw_data", e2e);
        return insertRow(chatJid, values);
    }

    /** A message row's key columns, time and media type. */
    private static ContentValues messageValues(Jid2 chatJid, boolean fromMe, String keyId, long timestamp, int mediaType) {
        ContentValues values = new ContentValues();
        // The key columns are written in the form keyArgs binds (raw jid string, 1 or 0, id), so
        // KEY_WHERE finds rows written here.
        values.put("key_remote_jid", chatJid.getRawString());
        values.put("key_from_me", fromMe ? 1 : 0);
        values.put("key_id", keyId);
        values.put("timestamp", timestamp);
        values.put("media_wa_type", mediaType);
        return values;
    }

    /** Keeps the message row and tells the chat's row listeners; returns its row id. */
    private long insertRow(Jid2 chatJid, ContentValues values) {
        // insertOrThrow raises SQLException instead of returning -1, so listeners are told only
        // after a real insert.
        long rowId = getDatabase().insertOrThrow("messages", null, values);
        ChatObservers.INSTANCE.rowChanged(chatJid);
        return rowId;
    }

    /** The server acknowledged the message at this time. */
    public void setServerReceipt(MessageKey key, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("receipt_server_timestamp", timestamp);
        // Matches on the full key; when no row matches, nothing changes and no error is raised.
        getDatabase().update("messages", values, KEY_WHERE, keyArgs(key));
    }

    /** KEY_WHERE's arguments for the key. */
    private static String[] keyArgs(MessageKey key) {
        return new String[]{key.jid.getRawString(), key.fromMe ? "1" : "0", key.id};
    }

    /** The row id up to which each chat was read, by the chat's jid. */
    private static SharedPreferences readRows() {
        // A private preferences file keyed by raw chat jid, each value the last read row id. A
        // chat never marked read has 0, so all of its incoming rows count.
        return AppContext.instance.context.getSharedPreferences("chat_read", Context.MODE_PRIVATE);
    }

    /**
     * The ids of the chat's incoming messages that came since it was last read, oldest first; the
     * chat counts as read up to its newest message from then on.
     */
    public String[] markRead(Jid2 chatJid) {
        SharedPreferences read = readRows();
        String chat = chatJid.getRawString();
        List<String> ids = new ArrayList<>();
        // Starts from the stored mark. With mark 40 and incoming rows 41, 43 and 47, it returns
        // their key ids in that order and moves the mark to 47. With no new rows the same mark is
        // written back.
        long last = read.getLong(chat, 0);
        try (Cursor cursor = getDatabase().rawQuery("SELECT _id, key_id FROM messages WHERE " + UNREAD_WHERE + " ORDER BY _id",
                new String[]{chat, String.valueOf(last)})) {
            while (cursor.moveToNext()) {
                // Rows arrive in _id order, so the last one read has the highest id and becomes
                // the new mark.
                last = cursor.getLong(0);
                ids.add(cursor.getString(1));
            }
        }
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a following countUnread already sees the new mark.
        read.edit().putLong(chat, last).apply();
        return ids.toArray(new String[0]);
    }

    /** How many of the chat's incoming messages came since it was last read. */
    public int countUnread(Jid2 chatJid) {
        long last = readRows().getLong(chatJid.getRawString(), 0);
        // Same filter and mark as markRead, so the count equals the number of ids the next
        // markRead would return if no row is added in between.
        try (Cursor cursor = getDatabase().rawQuery("SELECT COUNT(*) FROM messages WHERE " + UNREAD_WHERE,
                new String[]{chatJid.getRawString(), String.valueOf(last)})) {
            // COUNT(*) always yields one row, so moveToFirst always lands on it.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** Removes the message that the key names and tells the chat's row listeners. */
    public void deleteMessage(MessageKey key) {
        getDatabase().delete("messages", KEY_WHERE, keyArgs(key));
        // Listeners are told even when no row matched the key.
        ChatObservers.INSTANCE.rowChanged(key.jid);
    }

    /** The stored message of the row, or null. */
    public ChatMessage getMessage(long rowId) {
        // Columns 3 and 4 are remote_resource and media_caption, the layout readChatMessage reads
        // from start column 3.
        try (Cursor cursor = getDatabase().rawQuery("SELECT key_remote_jid, key_from_me, key_id, remote_resource, media_caption FROM messages WHERE _id = ?",
                new String[]{String.valueOf(rowId)})) {
            // key_from_me reads as true only for 1, the value messageValues writes for own
            // messages.
            return cursor.moveToFirst() ? readChatMessage(cursor, new MessageKey(Jid2.fromString(cursor.getString(0)), cursor.getInt(1) == 1, cursor.getString(2)), 3, rowId) : null;
        }
    }

    /** The stored message that the key names, or null. */
    public ChatMessage getMessage(MessageKey key) {
        // Here the sender and caption sit at columns 0 and 1 and the row id at 2, hence start
        // column 0.
        try (Cursor cursor = getDatabase().rawQuery("SELECT remote_resource, media_caption, _id FROM messages WHERE " + KEY_WHERE, keyArgs(key))) {
            return cursor.moveToFirst() ? readChatMessage(cursor, key, 0, cursor.getLong(2)) : null;
        }
    }

    /** The message whose sender and caption are the row's columns from the given one on. */
    private static ChatMessage readChatMessage(Cursor cursor, MessageKey key, int column, long rowId) {
        ChatMessage message = new ChatMessage();
        message.key = key;
        // key and messageKey always hold the same key.
        message.messageKey = key;
        message.rowId = rowId;
        // A null remote_resource, as on rows from insertMessage, leaves the sender null.
        message.senderJid = cursor.isNull(column) ? null : Jid2.fromString(cursor.getString(column));
        message.caption = cursor.getString(column + 1);
        return message;
    }

    /** The chats that have messages, the one with the newest message first: jid, newest text, its row id. */
    public List<Chat> listChats() {
        List<Chat> chats = new ArrayList<>();
        // Groups by chat and orders by each chat's highest _id. data is a bare column beside MAX,
        // which SQLite takes from the row holding the maximum, so lastText is the newest row's
        // data.
        try (Cursor cursor = getDatabase().rawQuery("SELECT key_remote_jid, data, MAX(_id) FROM messages GROUP BY key_remote_jid ORDER BY MAX(_id) DESC", null)) {
            while (cursor.moveToNext()) {
                chats.add(new Chat(Jid2.fromString(cursor.getString(0)), cursor.getString(1), cursor.getLong(2)));
            }
        }
        return chats;
    }

    /** A chat of the chats list. */
    public static final class Chat {
        public final Jid2 jid;
        public final String lastText;
        public final long lastRowId;

        public Chat(Jid2 jid, String lastText, long lastRowId) {
            this.jid = jid;
            this.lastText = lastText;
            this.lastRowId = lastRowId;
        }
    }

    /** Keeps a text message that a member sent to the group. */
    public long insertGroupMessage(Jid2 groupJid, Jid2 senderJid, String keyId, long timestamp, String text) {
        // Group rows are never fromMe, and they carry the member in remote_resource, which
        // getMessage reads back as the sender.
        ContentValues values = messageValues(groupJid, false, keyId, timestamp, 0);
        values.put("remote_resource", senderJid.getRawString());
        values.put("data", text);
        return insertRow(groupJid, values);
    }

    /** Keeps a system message (action type 7, 11, 15, 16, 28, 29 or 30) of the chat, with its data. */
    public long insertSystemMessage(Jid2 chatJid, String keyId, long timestamp, int actionType, String remoteResource, String data) {
        // The row is marked by action_type, which readRecord checks first; data and
        // remote_resource hold whatever that type's branch reads, e.g. for 11 the comma-separated
        // participants and the subject.
        ContentValues values = messageValues(chatJid, false, keyId, timestamp, 0);
        // A non-null action_type also keeps the row out of searchRecords and out of the unread
        // count.
        values.put("action_type", actionType);
        values.put("remote_resource", remoteResource);
        values.put("data", data);
        return insertRow(chatJid, values);
    }

    /** Keeps a media message of the chat (1 for an image) with its caption (a document's file name). */
    public long insertMediaMessage(Jid2 chatJid, boolean fromMe, String keyId, long timestamp, int mediaType, String caption) {
        // No media row is written, so getMediaMessage and getAudioMessage, which both join
        // message_media, return null for rows stored this way.
        ContentValues values = messageValues(chatJid, fromMe, keyId, timestamp, mediaType);
        values.put("media_caption", caption);
        // The caption also goes into data, so search and the chats list see it.
        values.put("data", caption);
        return insertRow(chatJid, values);
    }

    /** Keeps an audio message of the chat (a voice message when voice): its file, length in seconds and waveform. */
    public long insertAudioMessage(Jid2 chatJid, boolean fromMe, String keyId, long timestamp, String filePath, int duration, boolean voice, byte[] waveform) {
        ContentValues values = messageValues(chatJid, fromMe, keyId, timestamp, AUDIO);
        // origin 1 marks a voice message; readRecord copies origin into messageType.
        values.put("origin", voice ? 1 : 0);
        values.put("waveform", waveform);
        ContentValues media = new ContentValues();
        media.put("file_path", filePath);
        media.put("duration", duration);
        // The file and duration go to the media row while the waveform stays on the message row;
        // getAudioMessage joins them back together.
        return insertRow(chatJid, values, media);
    }

    /** Keeps a media file message that the user sends, not yet acknowledged by the server, with its media row; returns its row id. */
    public long insertMediaMessage(MediaFileMessage message) {
        // Always stored as fromMe, whatever the key says.
        ContentValues values = messageValues(message.key.jid, true, message.key.id, message.timestamp, message.mediaType);
        values.put("receipt_server_timestamp", -1);
        values.put("media_caption", message.text);
        // What its row shows after the kind of media: a document's file name, else the caption.
        values.put("data", message.mediaType == DOCUMENT ? message.file.getName() : message.text);
        ContentValues media = new ContentValues();
        media.put("file_path", message.file.getAbsolutePath());
        media.put("mime_type", message.mimeType);
        // The size is read from disk now; a missing file gives 0.
        media.put("file_size", message.file.length());
        media.put("duration", message.duration);
        return insertRow(message.key.jid, values, media);
    }

    /** Keeps the message row and its media row (file, time, chat) at once, then tells the chat's row listeners. */
    private long insertRow(Jid2 chatJid, ContentValues values, ContentValues media) {
        SQLiteDatabase db = getDatabase();
        // Both rows commit together or not at all: an exception before setTransactionSuccessful
        // rolls back the messages row as well.
        db.beginTransaction();
        long rowId;
        try {
            rowId = db.insertOrThrow("messages", null, values);
            // The media row links back by the new row id, so it can only be filled after the first
            // insert.
            media.put("message_row_id", rowId);
            // chat_row_id comes from the jid store of MediaMessageStore, not from this table.
            media.put("chat_row_id", MediaMessageStore.getInstance().jidStore.getId(chatJid));
            media.put("timestamp", values.getAsLong("timestamp"));
            db.insertOrThrow("message_media", null, media);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Listeners are told only after the transaction ends; on failure the exception skips this
        // call.
        ChatObservers.INSTANCE.rowChanged(chatJid);
        return rowId;
    }

    /** The audio message of the row, with its file and length (seconds) from its media row, or null. */
    public AudioMessage getAudioMessage(MessageBase record) {
        // The inner join returns no row for a message without a media row, which gives null.
        try (Cursor cursor = getDatabase().rawQuery("SELECT message_media.file_path, message_media.duration, messages.waveform FROM messages"
                + " JOIN message_media ON message_media.message_row_id = messages._id WHERE messages._id = ?", new String[]{String.valueOf(record.rowId)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            AudioMessage message = new AudioMessage();
            // mediaType is set to AUDIO whatever media_wa_type the row holds.
            message.mediaType = AUDIO;
            // Only the key is copied from the record; the timestamp and row id are left unset on
            // the result.
            message.key = record.key;
            message.filePath = cursor.getString(0);
            message.duration = cursor.getInt(1);
            message.waveform = cursor.getBlob(2);
            return message;
        }
    }

    /** Keeps a contact-card message of the chat: the text of its vCards, one or several. */
    public long insertContactsMessage(Jid2 chatJid, boolean fromMe, String keyId, long timestamp, String vcards, boolean several) {
        // CONTACT_ARRAY for several cards and CONTACT for one; the caller chooses through several,
        // the vCards are not counted.
        ContentValues values = messageValues(chatJid, fromMe, keyId, timestamp, several ? CONTACT_ARRAY : CONTACT);
        values.put("data", vcards);
        return insertRow(chatJid, values);
    }

    /** Keeps a product message of the chat, its thumbnail in a file of its own; returns its row id. */
    public long insertProductMessage(Jid2 chatJid, ProductMessage message, long timestamp) throws IOException {
        // Product rows go to product_messages, not messages, so they carry no key columns besides
        // the chat, trigger no listener call and never appear in readRecords.
        ContentValues values = new ContentValues();
        values.put("key_remote_jid", chatJid.getRawString());
        values.put("product_id", message.productId);
        values.put("title", message.name);
        values.put("description", message.description);
        // The price is kept as a plain decimal string, e.g. 1E+2 is stored as "100", so no
        // exponent reaches the column.
        values.put("price", message.price == null ? null : message.price.toPlainString());
        values.put("currency_code", message.currencyCode);
        values.put("url", message.link);
        values.put("retailer_id", message.retailerId);
        values.put("image_count", message.imageCount);
        values.put("timestamp", timestamp);
        // Inserted first because the thumbnail's file name needs the row id; row 12 writes
        // product_thumb_12.jpg.
        long rowId = getDatabase().insertOrThrow("product_messages", null, values);
        if (message.thumbnail != null) {
            File file = new File(AppContext.instance.context.getFilesDir(), "product_thumb_" + rowId + ".jpg");
            // If the write fails, the IOException propagates after the row already exists, with
            // thumbnail_path unset.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(message.thumbnail);
            }
            ContentValues path = new ContentValues();
            path.put("thumbnail_path", file.getPath());
            // The path is added in a second update, so for a moment the row exists without it.
            getDatabase().update("product_messages", path, "_id = ?", new String[]{String.valueOf(rowId)});
        }
        return rowId;
    }

    /** Keeps the message of a payment that the user sends, with its note, not yet acknowledged by the server; returns its row id. */
    public long insertPaymentMessage(MessageKey key, PaymentInfo payment) {
        // The time is the payment's own timestampMs, and media type PAYMENT keeps the row out of
        // readRecords.
        ContentValues values = messageValues(key.jid, true, key.id, payment.timestampMs, PAYMENT);
        values.put("receipt_server_timestamp", -1);
        // The note becomes data, so the row can be found by search and can be a chat's last text
        // in listChats.
        values.put("data", payment.note);
        return insertRow(key.jid, values);
    }

    /** Keeps a location message of the chat. */
    public long insertLocationMessage(Jid2 chatJid, boolean fromMe, String keyId, long timestamp, double latitude, double longitude) {
        ContentValues values = messageValues(chatJid, fromMe, keyId, timestamp, LOCATION);
        // readRecords selects latitude and longitude as columns 7 and 8 for loadFromCursor.
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        return insertRow(chatJid, values);
    }

    /** The chat's messages but its payments, oldest first, as the records the conversation's rows show. */
    public List<MessageBase> readRecords(Jid2 chatJid) {
        // IFNULL counts a null media_wa_type as 0, so untyped rows pass the payment filter;
        // PAYMENT is bound as text and cast back to an integer.
        return readRecords("key_remote_jid = ? AND IFNULL(media_wa_type, 0) != CAST(? AS INTEGER) ORDER BY _id", chatJid.getRawString(), String.valueOf(PAYMENT));
    }

    /** The record of the message row, as the conversation's rows read it. */
    public MessageBase readRecord(long rowId) {
        // The row must exist: with no match, get(0) on the empty list throws
        // IndexOutOfBoundsException.
        return readRecords("_id = ?", String.valueOf(rowId)).get(0);
    }

    /**
     * The messages (not system messages) whose text holds the query, newest first; only those of
     * the chat and of the media type when these are given.
     */
    public List<MessageBase> searchRecords(String query, Jid2 chatJid, Integer mediaType) {
        // An empty string switches a filter off: each value is bound twice, once for the '' test
        // and once for the match. For example, query "hi", no chat and type 1 match rows of media
        // type 1 in any chat whose data holds "hi", and an empty query matches all data.
        String chat = chatJid == null ? "" : chatJid.getRawString();
        String type = mediaType == null ? "" : String.valueOf(mediaType);
        // SQLite's LIKE ignores case only for ASCII letters, and a % or _ in the query acts as a
        // wildcard.
        return readRecords("action_type IS NULL AND (? = '' OR key_remote_jid = ?) AND (? = '' OR media_wa_type = CAST(? AS INTEGER))"
                + " AND (? = '' OR data LIKE '%' || ? || '%') ORDER BY _id DESC", chat, chat, type, type, query, query);
    }

    private List<MessageBase> readRecords(String where, String... args) {
        List<MessageBase> records = new ArrayList<>();
        // The column order is fixed because readRecord and loadFromCursor read by index (4 data, 5
        // action_type, 6 remote_resource, 11 origin, 13 media_caption, 14 raw_data), so new
        // columns go at the end.
        try (Cursor cursor = getDatabase().rawQuery("SELECT key_from_me, key_id, timestamp, media_wa_type, data, action_type, remote_resource, latitude, longitude, thumbnail, key_remote_jid, origin,"
                + " _id, media_caption, raw_data"
                + " FROM messages WHERE " + where, args)) {
            while (cursor.moveToNext()) {
                MessageKey key = new MessageKey(Jid2.fromString(cursor.getString(10)), cursor.getInt(0) == 1, cursor.getString(1));
                MessageBase record = readRecord(cursor, key, cursor.getLong(2));
                // The row id is set here, after readRecord, for every kind of record.
                record.rowId = cursor.getLong(12);
                records.add(record);
            }
        }
        return records;
    }

    private static MessageBase readRecord(Cursor cursor, MessageKey key, long timestamp) {
        CrashLogs logs = CrashLogs.INSTANCE;
        ServerProps props = ServerProps.getInstance();
        String data = cursor.getString(4);
        String from = cursor.getString(6);
        // action_type is checked first: any non-null value makes a system record, whatever the
        // row's media type or raw_data.
        if (!cursor.isNull(5)) {
            int actionType = cursor.getInt(5);
            MessageBase record;
            switch (actionType) {
                case 7: {
                    SystemMessage message = new SystemMessage();
                    message.senderJid = Jid2.fromString(from);
                    record = new GroupRecipientsMessage(logs, props, message, false);
                    break;
                }
                case 11: {
                    GroupJidMessage message = new GroupJidMessage();
                    message.groupJid = key.jid;
                    message.subject = from;
                    message.participants = new ArrayList<>();
                    // Type 11 keeps the participants as comma-separated jids in data and the group
                    // subject in remote_resource.
                    for (String jid : data.split(",")) {
                        message.participants.add(new UserJid(jid));
                    }
                    record = new JidListMessage(logs, props, message, false);
                    break;
                }
                case 15:
                    record = new VerifiedBusinessMessage(logs, props, false, 0, data, 0, 0);
                    break;
                case 16: {
                    MissedCallData call = new MissedCallData();
                    call.key = key;
                    call.timestampMs = timestamp;
                    // Types 16 and 28 keep a number in data; a value that is not a number throws
                    // NumberFormatException.
                    call.callType = Integer.parseInt(data);
                    record = new MissedCallMessage(logs, props, call, false);
                    break;
                }
                case 28: {
                    DeviceChangeData change = new DeviceChangeData();
                    change.key = key;
                    change.jid = from == null ? null : new UserJid(from);
                    change.deviceChangeCount = Integer.parseInt(data);
                    record = new DeviceChangeMessage(logs, props, false, change);
                    break;
                }
                case 29: {
                    BusinessStateData state = new BusinessStateData();
                    state.messageType = actionType;
                    state.transitionName = data;
                    record = new BusinessStateTransitionMessage(logs, props, state, false);
                    break;
                }
                case 30: {
                    IdentityData identity = new IdentityData();
                    identity.messageType = actionType;
                    identity.identityName = data;
                    record = new IdentityMessage(logs, props, identity, false);
                    break;
                }
                default:
                    // An unknown action type fails the whole read, not just this row.
                    throw new IllegalStateException("unknown system message type " + actionType);
            }
            // Key and time are set after the switch, so every system record carries them.
            record.key = key;
            record.timestamp = timestamp;
            return record;
        }
        // Location is tested before raw_data, so a location row is never parsed as an end-to-end
        // message.
        if (cursor.getInt(3) == LOCATION) {
            LocationMessage location = new LocationMessage(key, timestamp, (byte) LOCATION) {
            };
            location.loadFromCursor(cursor);
            return location;
        }
        // Any other row with raw_data becomes a text or template message through fromE2E.
        if (!cursor.isNull(14)) {
            return fromE2E(key, timestamp, cursor.getBlob(14));
        }
        MessageBase text = new MessageBase(key, timestamp, (byte) cursor.getInt(3));
        // A media message's text is its caption.
        text.text = data != null ? data : cursor.getString(13);
        // An audio record tells a voice message (origin 1) from other audio.
        text.messageType = cursor.isNull(11) ? 0 : cursor.getInt(11);
        return text;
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
            // The stored type is narrowed to a byte; the types defined here, up to 20, fit.
            message.mediaType = (byte) cursor.getInt(0);
            message.caption = cursor.getString(1);
            // A null file_path leaves the file null.
            message.file = cursor.isNull(2) ? null : new File(cursor.getString(2));
            message.mimeType = cursor.getString(3);
            return message;
        }
    }

    /** The chats that have messages, by jid. */
    public List<String> getChatJids() {
        List<String> jids = new ArrayList<>();
        // Sorted by raw jid string, not by recency as in listChats.
        try (Cursor cursor = getDatabase().rawQuery("SELECT DISTINCT key_remote_jid FROM messages ORDER BY key_remote_jid", null)) {
            while (cursor.moveToNext()) {
                jids.add(cursor.getString(0));
            }
        }
        return jids;
    }

    /** An open query over the messages table. */
    public static final class Query {
        /**
         * The open cursor from queryMessages, which the holder must close.
         */
        public final Cursor cursor;

        public Query(Cursor cursor) {
            this.cursor = cursor;
        }
    }

    /** Builds a message from the current row of a query of queryMessages. */
    public static final class MessageReader {
        public Message readMessage(Cursor cursor, Jid2 chatJid, boolean loadThumbnail, boolean loadMedia) {
            // Column 1 is media_wa_type in the select of queryMessages: 0 gives a plain Message,
            // and any other value gives a MediaMessage with caption (3) and thumbnail path (4).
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
            // The body is the data column for both kinds.
            message.body = cursor.getString(2);
            return message;
        }
    }
}
