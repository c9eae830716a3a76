package com.whatsapp.contact.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;

import com.Business5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.message.ChatMessagesServer;
import app.message.DatabaseHelper;
import app.message.IqNode;
import app.message.MessageStore;

/** Text shared into the app through Android's share intent goes to the chats picked for it, through the chat server. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerShareTest {

    private static String sent() {
        StringBuilder out = new StringBuilder();
        try (Cursor cursor = DatabaseHelper.getInstance().getReadableDatabase()
                .rawQuery("SELECT key_remote_jid, data FROM messages ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                out.append(cursor.getString(0)).append(": ").append(cursor.getString(1)).append('\n');
            }
        }
        return out.toString();
    }

    @Test
    public void sharedTextGoesToTwoChats() throws Exception {
        ContactPickerRows.install();
        ContactPicker picker = ContactPickerRows.share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "see https://example.com"));
        SharedTextPreviewDialogFragment preview = pick(picker);
        assertEquals("see https://example.com", preview.entry.getText().toString());
        preview.getDialog().findViewById(R.id.send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ContactPickerRows.ANN + ": see https://example.com\n" + ContactPickerRows.BOB + ": see https://example.com\n", sent());
        assertTrue(picker.isFinishing());
        for (String chat : new String[]{ContactPickerRows.ANN, ContactPickerRows.BOB}) {
            List<IqNode> kept = ChatMessagesServer.INSTANCE.messages(chat);
            assertEquals("see https://example.com", MessageStore.fromE2E(null, 0, kept.get(kept.size() - 1).getChild("proto").bytes).getText());
        }
    }

    @Test
    public void emptySharedTextIsNotSent() throws Exception {
        ContactPickerRows.install();
        ContactPicker picker = ContactPickerRows.share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "hello"));
        SharedTextPreviewDialogFragment preview = pick(picker);
        preview.entry.setText("  \n ");
        preview.getDialog().findViewById(R.id.send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", sent());
        assertEquals(picker.getString(R.string.no_empty_message), ShadowToast.getTextOfLatestToast());
        assertTrue(preview.getDialog().isShowing());
    }

    /** Picks Ann and Bob and opens the preview of what is shared. */
    private static SharedTextPreviewDialogFragment pick(ContactPicker picker) {
        ContactPickerFragment fragment = ContactPickerRows.fragment(picker);
        ContactPickerRows.tap(fragment, "Ann");
        ContactPickerRows.tap(fragment, "Bob");
        fragment.getView().findViewById(R.id.selection_action).performClick();
        ShadowLooper.idleMainLooper();
        for (Object f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof SharedTextPreviewDialogFragment) {
                return (SharedTextPreviewDialogFragment) f;
            }
        }
        throw new AssertionError("no preview");
    }
}
