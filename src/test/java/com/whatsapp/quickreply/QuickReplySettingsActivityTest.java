package com.whatsapp.quickreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.Business5.R;
import com.app.settings.MenuView;
import com.whatsapp.BusinessToolsTest;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.message.MessageStore;
import app.message.QuickReplyConfig;

/** The quick replies screen as Business tools opens it, and its editor. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplySettingsActivityTest {

    @Before
    public void runTasksInPlace() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Adds a reply through the settings screen's editor and returns to the list. */
    public static void add(QuickReplySettingsActivity settings, String shortcut, String message, String keywords) throws Exception {
        settings.findViewById(R.id.quick_reply_add).performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        QuickReplySettingsEditActivity edit = (QuickReplySettingsEditActivity) Launcher.start(started.intent);
        ((EditText) edit.findViewById(R.id.quick_reply_shortcut_input)).setText(shortcut);
        ((EditText) edit.findViewById(R.id.quick_reply_message_input)).setText(message);
        ((EditText) edit.findViewById(R.id.quick_reply_keywords_input)).setText(keywords);
        edit.findViewById(R.id.quick_reply_save).performClick();
        assertTrue(edit.isFinishing());
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static QuickReplySettingsActivity open() throws Exception {
        return (QuickReplySettingsActivity) BusinessToolsTest.open(R.id.business_tools_quick_replies);
    }

    @Test
    public void addedRepliesAreListedAndPickedInAChatByKeyword() throws Exception {
        QuickReplySettingsActivity settings = open();
        add(settings, "hours", "We are open *9 to 5*", "open, hours");
        add(settings, "price", "See our price list", "cost, Prices");

        String screen = Launcher.screen(settings);
        assertTrue(screen, screen.contains("/hours\nWe are open 9 to 5\nopen • hours\n"));
        assertTrue(screen, screen.contains("/price\nSee our price list\ncost • Prices\n"));

        // The chat's last message names one reply's keyword: that reply comes first in the picker.
        MessageStore.getInstance().getDatabase().execSQL("INSERT INTO messages (key_remote_jid, media_wa_type, data) VALUES (?, 0, ?)",
                new Object[]{"5511@s.whatsapp.net", "What are your prices?"});
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat("5511@s.whatsapp.net"));
        ((EditText) chat.findViewById(R.id.entry)).setText("/");
        shadowOf(Looper.getMainLooper()).idle();
        QuickReplyPickerView picker = chat.findViewById(R.id.quick_reply_picker);
        assertEquals(View.VISIBLE, picker.getVisibility());
        assertEquals("price", ((QuickReplyConfig) picker.adapter.items.get(0)).shortcut);
        picker.getChildAt(1).performClick();
        assertEquals("See our price list", ((EditText) chat.findViewById(R.id.entry)).getText().toString());
        assertEquals(View.GONE, picker.getVisibility());
    }

    @Test
    public void selectedRepliesAreDeletedAfterConfirming() throws Exception {
        QuickReplySettingsActivity settings = open();
        add(settings, "aaa", "First reply", "first");
        add(settings, "aab", "Second reply", "second");
        androidx.recyclerview.widget.RecyclerView list = settings.findViewById(R.id.quick_reply_list);
        list.getChildAt(0).performLongClick();
        assertEquals(1, settings.selectedPositions.size());
        android.view.MenuItem delete = new org.robolectric.fakes.RoboMenuItem(0);
        settings.actionModeCallback.onActionItemClicked(settings.actionMode, delete);
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String screen = Launcher.screen(settings);
        assertTrue(screen, !screen.contains("/aaa") && screen.contains("/aab"));
    }
}
