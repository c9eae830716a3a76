/*
 * Each test sets up the picker's contacts with ContactPickerRows.install, opens the picker with an
 * ACTION_SEND intent, and calls pick to tap Ann and Bob and reach the preview dialog. Pressing
 * send in the preview stores one row per picked chat in the messages table and hands each message
 * to ChatMessagesServer. sent() reads the stored rows back, and the last node the server kept for
 * each chat is decoded to check what arrived. Whitespace-only text and an unreadable file must
 * store nothing, show a toast and leave the picker open.
 */
package com.whatsapp.contact.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.Business5.R;
import com.whatsapp.Launcher;
import com.app.settings.MenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.message.ChatMessagesServer;
import app.message.DatabaseHelper;
import app.message.IqNode;
import app.message.MessageStore;
import app.message.Metadata;

/** Text shared into the app through Android's share intent and files go to the chats picked for it, through the chat server. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerShareTest {

    /**
     * Lists every stored message as a "jid: data" line in _id order, so a test can compare all
     * stored messages with one string. An empty table gives "".
     */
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
        SharedTextPreviewDialogFragment preview = pick(picker, SharedTextPreviewDialogFragment.class);
        assertEquals("see https://example.com", preview.entry.getText().toString());
        preview.getDialog().findViewById(R.id.send).performClick();
        // Runs the work the click posted to the main looper, so the sends finish before the table
        // is read.
        ShadowLooper.idleMainLooper();
        // Rows come back in _id order, so Ann's message must be stored before Bob's for this
        // string to match.
        assertEquals(ContactPickerRows.ANN + ": see https://example.com\n" + ContactPickerRows.BOB + ": see https://example.com\n", sent());
        assertTrue(picker.isFinishing());
        for (String chat : new String[]{ContactPickerRows.ANN, ContactPickerRows.BOB}) {
            List<IqNode> kept = ChatMessagesServer.INSTANCE.messages(chat);
            // The last node each chat kept holds the message bytes in its "proto" child. Decoding
            // them must give back the shared text unchanged.
            assertEquals("see https://example.com", MessageStore.fromE2E(null, 0, kept.get(kept.size() - 1).getChild("proto").bytes).getText());
        }
    }

    @Test
    public void emptySharedTextIsNotSent() throws Exception {
        ContactPickerRows.install();
        ContactPicker picker = ContactPickerRows.share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "hello"));
        SharedTextPreviewDialogFragment preview = pick(picker, SharedTextPreviewDialogFragment.class);
        // Text made only of spaces and a newline counts as empty. The test expects no stored row,
        // the no_empty_message toast, and the dialog still showing so the text can be edited.
        preview.entry.setText("  \n ");
        preview.getDialog().findViewById(R.id.send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", sent());
        assertEquals(picker.getString(R.string.no_empty_message), ShadowToast.getTextOfLatestToast());
        assertTrue(preview.getDialog().isShowing());
    }

    @Test
    public void sharedFileGoesAsADocumentAndAnUnreadableOneStaysWithAnError() throws Exception {
        ContactPickerRows.install();
        // This file is never created, so the URI points at nothing and the read must fail.
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.pdf");
        ContactPicker picker = ContactPickerRows.share(new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(missing)));
        pick(picker, SharedFilePreviewDialogFragment.class).getDialog().findViewById(R.id.send).performClick();
        // The toast is checked right after the click, with no looper idle, so the read failure is
        // reported within the click itself. The picker does not finish.
        assertEquals(picker.getString(R.string.shared_file_unreadable), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        File report = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.pdf");
        // "%PDF-1.4" is 8 ASCII bytes, which is the fileLength the metadata decoded below must
        // report for each chat.
        Files.write(report.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        picker = ContactPickerRows.share(new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(report)));
        pick(picker, SharedFilePreviewDialogFragment.class).getDialog().findViewById(R.id.send).performClick();
        assertTrue(picker.isFinishing());
        for (String chat : new String[]{ContactPickerRows.ANN, ContactPickerRows.BOB}) {
            List<IqNode> kept = ChatMessagesServer.INSTANCE.messages(chat);
            IqNode proto = kept.get(kept.size() - 1).getChild("proto");
            // Each chat's last node carries mediatype "9" on its proto child, and its bytes parse
            // as Metadata.
            assertEquals("9", proto.getAttribute("mediatype").value);
            assertEquals(8, ((Metadata) Metadata.DEFAULT_INSTANCE.getParserForType().parseFrom(proto.bytes)).media.fileLength);
        }
        // Ann's chat screen shows the sent file under its own name.
        assertTrue(Launcher.screen(Launcher.start(MenuView.openChat(ContactPickerRows.ANN))).contains("Document: report.pdf\n"));
    }

    /** Picks Ann and Bob and opens the preview of what is shared. */
    private static <T> T pick(ContactPicker picker, Class<T> preview) {
        ContactPickerFragment fragment = ContactPickerRows.fragment(picker);
        ContactPickerRows.tap(fragment, "Ann");
        ContactPickerRows.tap(fragment, "Bob");
        // selection_action confirms both picked chats. The looper idle lets the preview dialog
        // fragment be added before the search below.
        fragment.getView().findViewById(R.id.selection_action).performClick();
        ShadowLooper.idleMainLooper();
        // Returns the first fragment of the requested class. If no preview was shown, an
        // AssertionError is thrown, so the test fails here rather than on a null later.
        for (Object f : picker.getSupportFragmentManager().getFragments()) {
            if (preview.isInstance(f)) {
                return preview.cast(f);
            }
        }
        throw new AssertionError("no preview");
    }
}
