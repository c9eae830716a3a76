/*
 * Writes a message row straight into the store's database while the chat screen is open, so no
 * listener hears of it. It then checks that the row shows only after the activity is paused and
 * resumed.
 */
package com.whatsapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import com.app.settings.MenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.message.MessageStore;

/** The chat screen refreshes its chat's state on return: a message written meanwhile, that told no one, shows. */
@RunWith(RobolectricTestRunner.class)
public class ConversationResumeTest {
    @Test
    public void returningShowsMessagesWrittenMeanwhile() {
        ActivityController<Conversation> opened = Robolectric.buildActivity(Conversation.class, MenuView.openChat("777@s.whatsapp.net")).setup();
        Conversation chat = opened.get();
        ContentValues values = new ContentValues();
        values.put("key_remote_jid", "777@s.whatsapp.net");
        values.put("key_from_me", 0);
        values.put("key_id", "R1");
        values.put("timestamp", 1);
        values.put("media_wa_type", 0);
        values.put("data", "written while away");
        // insertOrThrow bypasses the store's own insert methods, so no observer is told of the
        // row. Its key_remote_jid matches the jid the chat was opened with.
        MessageStore.getInstance().getDatabase().insertOrThrow("messages", null, values);
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is drained before this check, so the row is known to stay hidden until the
        // resume. The later pass can then only come from the resume.
        assertFalse(Launcher.screen(chat).contains("written while away"));
        // Pausing and resuming the same controller runs onPause and onResume on the same activity,
        // not on a new one.
        opened.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Launcher.screen(chat).contains("written while away"));
    }
}
