/*
 * setUp empties the messages table and the "chat_list" preferences, then stores one message each
 * for 111 (timestamp 1) and 222 (timestamp 2). names() reduces the adapter's chats to the first
 * three characters of each jid, in list order. Pins and archive flags live in "chat_list": the
 * archive test writes an "archived/<jid>" key there directly. The tests check reordering after a
 * send, the pin limit with and without its switch, and how archived chats are kept apart.
 */
package com.whatsapp.conversationslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Business5.R;
import com.app.base.ResourcesContext;
import com.whatsapp.Conversation;
import com.whatsapp.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.message.Jid2;
import app.message.MessageStore;

/** The chats list of the home screen: the chats of the message store, newest first, pinned and archived apart. */
@RunWith(RobolectricTestRunner.class)
public class ConversationsFragmentTest {
    private MessageStore store;

    @Before
    public void setUp() {
        store = MessageStore.getInstance();
        store.getDatabase().delete("messages", null, null);
        // Clearing "chat_list" keeps pins and archive flags from an earlier test out of this one.
        RuntimeEnvironment.getApplication().getSharedPreferences("chat_list", Context.MODE_PRIVATE).edit().clear().commit();
        store.insertMessage(Jid2.fromString("111@s.whatsapp.net"), false, "A1", 1, "hi from one");
        store.insertMessage(Jid2.fromString("222@s.whatsapp.net"), false, "B1", 2, "hi from two");
    }

    /**
     * Finds the chats fragment in the home screen's conversations_container. It is public so other
     * tests can reach the same fragment.
     */
    public static ConversationsFragment chats(Activity home) {
        return (ConversationsFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.conversations_container);
    }

    private static String names(ConversationsFragment fragment) {
        StringBuilder out = new StringBuilder();
        for (MessageStore.Chat chat : fragment.listAdapter.chats) {
            out.append(chat.jid.getRawString(), 0, 3).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void sendingMovesTheChatUp() throws Exception {
        Activity home = Launcher.home();
        ConversationsFragment fragment = chats(home);
        // Newest first: 222, at timestamp 2, is above 111.
        assertEquals("222 111", names(fragment));
        assertTrue(Launcher.screen(home).contains("hi from two"));

        ListView list = fragment.requireView().findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 0);
        Conversation chat = (Conversation) Launcher.follow(home);
        assertEquals("111@s.whatsapp.net", chat.chatJid.getRawString());
        ((EditText) chat.findViewById(R.id.entry)).setText("hello again");
        // After sending, 111 is the newest chat. The adapter is already reordered before any
        // looper idle, but the home screen only shows the new text after the idle.
        chat.findViewById(R.id.send).performClick();

        assertEquals("111 222", names(fragment));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Launcher.screen(home).contains("hello again"));
    }

    @Test
    public void pinnedChatsComeFirstUpToTheLimit() throws Exception {
        ConversationsFragment fragment = chats(Launcher.home());
        // setPinned returns whether the pin was applied.
        assertTrue(fragment.setPinned(Jid2.fromString("111@s.whatsapp.net"), true));
        assertEquals("111 222", names(fragment));
        store.insertMessage(Jid2.fromString("333@s.whatsapp.net"), false, "C1", 3, "three");
        store.insertMessage(Jid2.fromString("444@s.whatsapp.net"), false, "D1", 4, "four");
        // Pinned 111 stays on top. The unpinned chats follow by recency: 444, 333, 222.
        assertEquals("111 444 333 222", names(fragment));
        assertTrue(fragment.setPinned(Jid2.fromString("222@s.whatsapp.net"), true));
        assertTrue(fragment.setPinned(Jid2.fromString("333@s.whatsapp.net"), true));
        // A fourth pin is refused, so the limit without the switch is three pinned chats.
        assertFalse(fragment.setPinned(Jid2.fromString("444@s.whatsapp.net"), true));
        // Pinned chats are ordered with the latest pinned first, 333, 222, 111, then the unpinned
        // 444.
        assertEquals("333 222 111 444", names(fragment));
        // The mod's pinned-chats switch raises the limit.
        ResourcesContext.setBooleanPriv("ymwa_pinned_chats_check", true);
        assertTrue(fragment.setPinned(Jid2.fromString("444@s.whatsapp.net"), true));
    }

    @Test
    public void archivedChatsStandApartAndTheModHidesTheirRow() throws Exception {
        // The archive flag is written before home opens, so the first load already leaves 111 out
        // of the main list.
        RuntimeEnvironment.getApplication().getSharedPreferences("chat_list", Context.MODE_PRIVATE).edit()
                .putBoolean("archived/111@s.whatsapp.net", true).commit();
        Activity home = Launcher.home();
        assertEquals("222", names(chats(home)));
        TextView archived = home.findViewById(R.id.archived_row);
        // The archived row counts the archived chats: one here.
        assertEquals("Archived (1)", archived.getText().toString());
        assertTrue(archived.isShown());
        archived.performClick();
        Activity archivedScreen = Launcher.follow(home);
        // The archived screen hosts its chats fragment in android.R.id.content and lists only 111,
        // with no archived row of its own.
        assertEquals("111", names((ConversationsFragment) ((FragmentActivity) archivedScreen).getSupportFragmentManager().findFragmentById(android.R.id.content)));
        assertFalse(Launcher.screen(archivedScreen).contains("Archived ("));

        RuntimeEnvironment.getApplication().getSharedPreferences("chat_list", Context.MODE_PRIVATE).edit().clear().commit();
        // With no archived chats, the home screen shows no archived row text.
        assertFalse(Launcher.screen(Launcher.home()).contains("Archived"));

        ResourcesContext.setBooleanPriv("ymwa_archv_chats_check", true);
        Activity again = Launcher.home();
        // The ymwa_archv_chats_check switch hides the row even where it would otherwise be built.
        assertFalse(((TextView) again.findViewById(R.id.archived_row)).isShown());
        assertFalse(Launcher.screen(again).contains("Archived"));
    }
}
