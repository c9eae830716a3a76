/*
 * Checks that MessageStore.queryMessages returns the newest rows of one chat, newest first. It
 * also checks that messageReader turns each cursor row back into the right message type. Rows are
 * written straight into the messages table, so their insertion order decides which rows are
 * newest. The test owns the cursor and closes it in a finally block even when an assertion fails.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {
    private DatabaseHelper databaseHelper;
    private MessageStore store;

    @Before
    public void setUp() {
        databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication(), null);
        store = new MessageStore(databaseHelper);
    }

    @After
    public void tearDown() {
        databaseHelper.close();
    }

    /**
     * Sets only the chat jid, the media type, the text kept in data and a caption. These are the
     * columns the reader is checked on here.
     */
    private void insert(String chat, int mediaType, String data, String caption) {
        ContentValues values = new ContentValues();
        values.put("key_remote_jid", chat);
        values.put("media_wa_type", mediaType);
        values.put("data", data);
        values.put("media_caption", caption);
        store.getDatabase().insert("messages", null, values);
    }

    @Test
    public void latestMessagesOfTheChatAreReadBackNewestFirst() {
        Jid2 chat = Jid2.fromString("1@server");
        insert("1@server", 0, "oldest", null);
        insert("2@server", 0, "other chat", null);
        insert("1@server", 0, "hello", null);
        insert("1@server", 1, null, "a photo");

        // With these arguments the query yields two rows of 1@server: the photo first, then hello.
        // The oldest row and the row for 2@server never appear.
        Cursor cursor = store.queryMessages(chat, 1L, 2, true, -1L).cursor;
        try {
            assertTrue(cursor.moveToNext());
            // Media type 1 reads back as a MediaMessage whose caption comes from media_caption.
            // Type 0 reads back as a plain Message whose body comes from data.
            MediaMessage photo = (MediaMessage) store.messageReader.readMessage(cursor, chat, false, true);
            assertEquals(1, photo.mediaType);
            assertEquals("a photo", photo.getCaption());
            assertTrue(cursor.moveToNext());
            Message text = store.messageReader.readMessage(cursor, chat, false, true);
            assertEquals("hello", text.getBody());
            // There is no third row, although 1@server has three messages.
            assertFalse(cursor.moveToNext());
        } finally {
            cursor.close();
        }
    }
}
