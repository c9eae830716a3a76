/*
 * Checks the label tables against a new DatabaseHelper made in setUp and closed in tearDown, so no
 * rows carry over between tests. The first test writes a row inside a transaction and reads it
 * back through CoreLabelStore. The row is visible only when setSuccessful was called before the
 * transaction closed. setLabelColor reports how many rows it changed. The second test checks that
 * LabelJidStore.setJids replaces a label's chats rather than adding to them, and that JidStore
 * gives one id per jid.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LabelStoresTest {
    private DatabaseHelper databaseHelper;
    private CoreLabelStore labelStore;

    @Before
    public void setUp() {
        databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication(), null);
        labelStore = new CoreLabelStore(CrashLogs.instance, databaseHelper);
    }

    @After
    public void tearDown() {
        databaseHelper.close();
    }

    /**
     * Writes one label row straight through the session's handle, bypassing the store, so the test
     * sees only what the transaction lets through. Returns the id the insert reports.
     */
    private long insertLabel(DatabaseSession session) {
        ContentValues values = new ContentValues();
        values.put("label_name", "New customer");
        values.put("predefined_id", 1);
        values.put("color_id", 0);
        return session.handle.insert("labels", values);
    }

    @Test
    public void labelIsStoredOnlyWhenTransactionSucceeds() {
        try (DatabaseSession session = databaseHelper.getWritableSession();
             DatabaseTransaction transaction = session.beginTransaction()) {
            insertLabel(session);
        }
        // The first transaction closed without setSuccessful, so closing it drops the insert and
        // the store reads no labels.
        assertTrue(labelStore.getLabels().isEmpty());

        long id;
        try (DatabaseSession session = databaseHelper.getWritableSession();
             DatabaseTransaction transaction = session.beginTransaction()) {
            id = insertLabel(session);
            // Marking success inside the try block is what makes the insert stick.
            // Try-with-resources closes in reverse order, so the transaction ends before its
            // session.
            transaction.setSuccessful();
        }
        assertEquals(Collections.singletonList(id), labelStore.getLabels());
        // setLabelColor returns the rows it updated: 1 for the stored id, and 0 for id + 1, which
        // no row has.
        assertEquals(1, labelStore.setLabelColor(id, 4));
        assertEquals(0, labelStore.setLabelColor(id + 1, 4));
    }

    @Test
    public void settingJidsReplacesTheLabelsChats() {
        LabelJidStore store = new LabelJidStore(databaseHelper, new JidStore(databaseHelper));
        Jid2 a = Jid2.fromString("1@server");
        Jid2 b = Jid2.fromString("2@server");
        // Two jids give 2. Setting the list again to b alone gives 1.
        assertEquals(2, store.setJids(3, Arrays.asList(a, b)));
        assertEquals(1, store.setJids(3, Collections.singletonList(b)));
        // Counting the rows directly shows that a was removed, not left beside b: the second call
        // replaced label 3's set.
        try (Cursor cursor = databaseHelper.getReadableDatabase().rawQuery("SELECT count(*) FROM labeled_jid WHERE label_id = ?", new String[]{"3"})) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
        // Two separate JidStore instances give the same id for b and for a freshly parsed jid with
        // the same text.
        assertEquals(new JidStore(databaseHelper).getId(b), new JidStore(databaseHelper).getId(Jid2.fromString("2@server")));
    }
}
