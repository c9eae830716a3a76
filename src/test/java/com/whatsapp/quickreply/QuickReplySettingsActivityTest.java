/*
 * Drives the quick replies screen opened from Business tools, and its editor. The before hook
 * makes paused AsyncTasks run in place, so saves and reloads finish within the click that starts
 * them. add walks one reply through the editor: it starts the editor from the intent the list
 * recorded, fills and saves it, then hands the result back and drains the looper. The tests check
 * the list's text, picking a reply in a chat by keyword, deleting selected replies, and the
 * editor's emoji keyboard and attached media with their edits.
 */
package com.whatsapp.quickreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.app.settings.MenuView;
import com.whatsapp.BusinessToolsTest;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.message.Jid2;
import app.message.MediaPreviewItem;
import app.message.MessageStore;
import app.message.QuickReplyConfig;

/** The quick replies screen as Business tools opens it, and its editor. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplySettingsActivityTest {

    @Before
    public void runTasksInPlace() {
        // Runnable::run executes each task on the calling thread, so without it the assertions
        // would read the list before its background work had run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Adds a reply through the settings screen's editor and returns to the list. */
    public static void add(QuickReplySettingsActivity settings, String shortcut, String message, String keywords) throws Exception {
        settings.findViewById(R.id.quick_reply_add).performClick();
        // Robolectric only records started intents, so the editor is launched by hand from the
        // recorded one.
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        QuickReplySettingsEditActivity edit = (QuickReplySettingsEditActivity) Launcher.start(started.intent);
        ((EditText) edit.findViewById(R.id.quick_reply_shortcut_input)).setText(shortcut);
        ((EditText) edit.findViewById(R.id.quick_reply_message_input)).setText(message);
        ((EditText) edit.findViewById(R.id.quick_reply_keywords_input)).setText(keywords);
        edit.findViewById(R.id.quick_reply_save).performClick();
        assertTrue(edit.isFinishing());
        // The result goes back with RESULT_OK and no data; the list only shows the new reply after
        // it arrives and the looper is idled.
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static QuickReplySettingsActivity open() throws Exception {
        return (QuickReplySettingsActivity) BusinessToolsTest.open(R.id.business_tools_quick_replies);
    }

    @Test
    public void addedRepliesAreListedAndPickedInAChatByKeyword() throws Exception {
        QuickReplySettingsActivity settings = open();
        // Keywords are typed comma-separated and shown joined by a bullet, as in open • hours.
        add(settings, "hours", "We are open *9 to 5*", "open, hours");
        add(settings, "price", "See our price list", "cost, Prices");

        String screen = Launcher.screen(settings);
        // The asterisks are rendered away, so *9 to 5* shows as 9 to 5. The whole screen text is
        // passed as the failure message.
        assertTrue(screen, screen.contains("/hours\nWe are open 9 to 5\nopen • hours\n"));
        assertTrue(screen, screen.contains("/price\nSee our price list\ncost • Prices\n"));

        // The chat's last message names one reply's keyword: that reply comes first in the picker.
        MessageStore.getInstance().insertMessage(Jid2.fromString("5511@s.whatsapp.net"), false, "m1", 1L, "What are your prices?");
        // The stored message contains prices, which the keyword Prices matches despite its capital
        // letter, so the price reply leads the picker.
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat("5511@s.whatsapp.net"));
        ((EditText) chat.findViewById(R.id.entry)).setText("/");
        // A lone slash in the entry brings up the picker once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        QuickReplyPickerView picker = chat.findViewById(R.id.quick_reply_picker);
        assertEquals(View.VISIBLE, picker.getVisibility());
        assertEquals("price", ((QuickReplyConfig) picker.adapter.items.get(0)).shortcut);
        // Clicking child 1 fills the entry with the price reply's message and hides the picker.
        picker.getChildAt(1).performClick();
        assertEquals("See our price list", ((EditText) chat.findViewById(R.id.entry)).getText().toString());
        assertEquals(View.GONE, picker.getVisibility());
    }

    @Test
    public void selectedRepliesAreDeletedAfterConfirming() throws Exception {
        QuickReplySettingsActivity settings = open();
        add(settings, "aaa", "First reply", "first");
        add(settings, "aab", "Second reply", "second");
        RecyclerView list = settings.findViewById(R.id.quick_reply_list);
        // A long click starts selection mode with one position. Action item 0 asks for
        // confirmation, and the positive button deletes.
        list.getChildAt(0).performLongClick();
        assertEquals(1, settings.selectedPositions.size());
        settings.actionModeCallback.onActionItemClicked(settings.actionMode, new RoboMenuItem(0));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String screen = Launcher.screen(settings);
        // Only aaa is gone while aab stays, so just the selected reply was deleted.
        assertTrue(screen, !screen.contains("/aaa") && screen.contains("/aab"));
    }

    @Test
    public void emojiKeysTypeAndMediaIsAttachedFilteredAndDeleted() throws Exception {
        QuickReplySettingsActivity settings = open();
        settings.findViewById(R.id.quick_reply_add).performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        QuickReplySettingsEditActivity edit = (QuickReplySettingsEditActivity) Launcher.start(started.intent);
        ((EditText) edit.findViewById(R.id.quick_reply_shortcut_input)).setText("menu");
        // The emoji keyboard types into the message, and its backspace deletes.
        EditText message = edit.findViewById(R.id.quick_reply_message_input);
        message.setText("Hi");
        // The cursor is put after Hi, so the keyboard's first key appends there.
        message.setSelection(2);
        edit.findViewById(R.id.quick_reply_emoji_button).performClick();
        ViewGroup keyboard = edit.findViewById(R.id.quick_reply_emoji_keyboard);
        keyboard.getChildAt(0).performClick();
        assertEquals("Hi\uD83D\uDE00", message.getText().toString());
        // Backspace removes the whole emoji, both chars of its surrogate pair, leaving Hi.
        edit.findViewById(R.id.quick_reply_emoji_backspace).performClick();
        assertEquals("Hi", message.getText().toString());
        for (int i = 0; i < 2; i++) {
            // Each pass writes a 40×30 PNG to the cache directory and answers the GET_CONTENT
            // request with its file URI, giving two previews.
            File picture = new File(edit.getCacheDir(), "picture" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            edit.findViewById(R.id.quick_reply_attach).performClick();
            Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        }
        assertEquals(2, edit.previewContainer.previewViews.size());

        // The first medium gets the mono filter through the media editor.
        ((View) edit.previewContainer.previewViews.get(0)).performClick();
        // Item 1 of the media editor's menu stores filter id 1 on the first medium, and item 4
        // opens a dialog for text.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals(1, edit.mediaUriStore.get((Uri) edit.mediaUriList.get(0)).getFilterId());
        // And a text drawn over it.
        ((View) edit.previewContainer.previewViews.get(0)).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4);
        AlertDialog text = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.quick_reply_doodle_input)).setText("Open");
        text.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The second is selected and deleted.
        ((View) edit.previewContainer.previewViews.get(1)).performLongClick();
        // A long click selects the second preview. Action item 1 deletes it, leaving one preview
        // and an empty selection.
        assertEquals(1, edit.selectedPreviewIndices.size());
        edit.actionModeCallback.onActionItemClicked(edit.actionMode, new RoboMenuItem(1));
        assertEquals(1, edit.previewContainer.previewViews.size());
        assertTrue(edit.selectedPreviewIndices.isEmpty());

        edit.findViewById(R.id.quick_reply_save).performClick();
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The saved reply is found by its shortcut among the adapter's configs; if none matched,
        // stored stays null and the size check throws.
        QuickReplyConfig stored = null;
        for (Object reply : settings.adapter.configs) {
            if ("menu".equals(((QuickReplyConfig) reply).shortcut)) {
                stored = (QuickReplyConfig) reply;
            }
        }
        assertEquals(1, stored.media.size());
        // Opened again, the medium keeps its filter and its text.
        QuickReplySettingsEditActivity again = (QuickReplySettingsEditActivity) Launcher.start(
                new Intent(settings, QuickReplySettingsEditActivity.class).putExtra("quick_reply_id", stored.id));
        // Reopening the editor with the reply's id loads its medium. The medium keeps filter 1,
        // and its doodle JSON still holds the text Open.
        MediaPreviewItem kept = again.mediaUriStore.get((Uri) again.mediaUriList.get(0));
        assertEquals(1, kept.getFilterId());
        assertTrue(kept.getDoodleData(), kept.getDoodleData().contains("\"text\":\"Open\""));
    }
}
