/*
 * Opens a chat through the mod's open-chat intent and types into the entry box. It then selects
 * the search-web item directly and reads the intent the activity started for a result.
 */
package com.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.Business5.R;
import com.app.settings.MenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The chat screen opened through the mod's open-chat intent: its menu searches the web for the text typed. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    @Test
    public void searchWebTakesTheTypedText() throws Exception {
        Conversation chat = (Conversation) Launcher.start(MenuView.openChat("123@s.whatsapp.net"));
        // The jid carried by the intent becomes the chat's jid unchanged.
        assertEquals("123@s.whatsapp.net", chat.chatJid.getRawString());
        ((EditText) chat.findViewById(R.id.entry)).setText("cats");
        // Passing a fake item to onOptionsItemSelected skips building the real menu: only the
        // item's id matters.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.ym_menuid_search_web));
        Intent next = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp.profile.WebImagePicker", next.getComponent().getClassName());
        assertEquals("cats", next.getStringExtra("query"));
    }
}
