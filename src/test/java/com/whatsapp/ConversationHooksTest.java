/*
 * Exercises the chat screen's hooks against an in-process message store and presence server. Each
 * test seeds MessageStore or PresenceServer, opens Conversation through Launcher.openChat or the
 * intent from MenuView.openChat, and reads back either the views or what the server has stored.
 * ResourcesContext flags are changed between openings, so each newly built screen shows the effect
 * of the flag. Before every test the account is registered and the messages table is emptied.
 */
package com.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Business5.R;
import com.app.base.ResourcesContext;
import com.app.settings.MenuView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.message.IqNode;
import app.message.IqNodeValue;
import app.message.Jid2;
import app.message.MessageStore;
import app.message.PresenceServer;

/** The mod's hooks in the chat screen as the mod's open-chat intent opens it: long and revoked texts, the header's line, presence, typing. */
@RunWith(RobolectricTestRunner.class)
public class ConversationHooksTest {
    /**
     * CHAT is the contact whose messages and presence are seeded; ME is the jid whose own presence
     * and chat state are queried from the server.
     */
    private static final String CHAT = "555@s.whatsapp.net";
    private static final String ME = "15550100@s.whatsapp.net";

    @Before
    public void setUp() {
        Launcher.registered();
        // The store is reached through getInstance, so every row is deleted before each test;
        // otherwise rows inserted by another test could become the first list row.
        MessageStore.getInstance().getDatabase().delete("messages", null, null);
    }

    private static TextView firstRow(Conversation chat) {
        // Reads the message text of the list's first child; each test seeds at most one message
        // per chat, so this is the row it inserted.
        return ((ListView) chat.findViewById(R.id.conversation_list)).getChildAt(0).findViewById(R.id.message_text);
    }

    /** What the server answers about the jid's presence: its type, then its last-seen time when it has one. */
    private static String presence(String jid) {
        // The query is a subscribe presence node addressed to the jid; "last" is optional, so the
        // result reads for example "unavailable 1700000000" when a last time is present and just
        // "available" when it is not.
        IqNode answer = PresenceServer.INSTANCE.receive(new IqNode("presence", new IqNodeValue[]{
                new IqNodeValue("to", jid, null, (byte) 0), new IqNodeValue("type", "subscribe", null, (byte) 0)}, null, null));
        IqNodeValue last = answer.getAttribute("last");
        return answer.getAttribute("type").value + (last == null ? "" : " " + last.value);
    }

    private static void contactSends(String type, String last) {
        // Builds a presence node as if CHAT sent it, carrying a last-seen time in seconds; a null
        // last leaves the attribute out entirely.
        IqNodeValue from = new IqNodeValue("from", CHAT, null, (byte) 0);
        IqNodeValue kind = new IqNodeValue("type", type, null, (byte) 0);
        PresenceServer.INSTANCE.receive(new IqNode("presence", last == null ? new IqNodeValue[]{from, kind}
                : new IqNodeValue[]{from, kind, new IqNodeValue("last", last, null, (byte) 0)}, null, null));
    }

    @Test
    public void longTextIsCutWithReadMoreUnlessTheModShowsItWhole() throws Exception {
        // 1500 letters are more than the 1024 a row keeps, so the row expects the first 1024
        // letters, then an ellipsis, then " Read more".
        char[] letters = new char[1500];
        Arrays.fill(letters, 'a');
        String text = new String(letters);
        MessageStore.getInstance().insertMessage(Jid2.fromString(CHAT), false, "L1", 1, text);
        Conversation chat = Launcher.openChat(CHAT);
        TextView row = firstRow(chat);
        assertEquals(text.substring(0, 1024) + "\u2026 Read more", row.getText().toString());
        // The search starts at 1025, just past letters 0 to 1023 and the ellipsis at 1024, so the
        // only span found is the Read more link.
        ClickableSpan more = ((Spanned) row.getText()).getSpans(1025, row.length(), ClickableSpan.class)[0];
        more.onClick(row);
        // The effect of the click is posted, so the looper is idled and the row is fetched again
        // from the list before the comparison.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, firstRow(chat).getText().toString());

        // The mod's read-more option shows long texts whole at once.
        ResourcesContext.setBooleanPriv("ymwa_read_more_check", true);
        // With the read-more flag on, a freshly opened chat shows all 1500 letters without any
        // cut.
        assertEquals(text, firstRow(Launcher.openChat(CHAT)).getText().toString());

        // A message that the mod kept after its revoke is marked.
        ResourcesContext.setStringPriv("555_revoked", "[L1]");
        // The stored value for contact 555 lists revoked message ids in brackets; L1 matches the
        // seeded message's id, and the check is only that a left compound drawable is set on its
        // row.
        assertNotNull(firstRow(Launcher.openChat(CHAT)).getCompoundDrawables()[0]);
    }

    @Test
    public void headerHintIsHiddenByTheModsHideInfo() throws Exception {
        // A contact that never told its presence.
        String quiet = "557@s.whatsapp.net";
        // No presence was ever seeded for 557, so the status line falls back to the contact-info
        // hint.
        TextView status = Launcher.openChat(quiet).findViewById(R.id.conversation_contact_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("tap here for contact info", status.getText().toString());

        ResourcesContext.setBooleanPriv("ymwa_hide_info_check", true);
        assertEquals(View.GONE, Launcher.openChat(quiet).findViewById(R.id.conversation_contact_status).getVisibility());
    }

    @Test
    public void contactOnlineShowsInTheHeaderAndTheModsToast() throws Exception {
        ResourcesContext.setBooleanPriv("ymwa_online_toast_check", true);
        contactSends("available", null);
        Conversation chat = Launcher.openChat(CHAT);
        assertEquals("online", ((TextView) chat.findViewById(R.id.conversation_contact_status)).getText().toString());
        // The toast may be raised off the main thread, so the loop polls up to 100 times, 20 ms
        // apart, idling the looper each time (about two seconds), before asserting.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("555 online", ShadowToast.getTextOfLatestToast());

        // Gone away: on return the header shows when it was last seen, even with the info hint hidden.
        ResourcesContext.setBooleanPriv("ymwa_hide_info_check", true);
        // An unavailable presence with a last time of 1700000000 seconds; the header shows it as a
        // date, so the assertion checks only the "last seen " prefix and the year, never the time
        // of day, which depends on the time zone.
        contactSends("unavailable", "1700000000");
        // Building a new controller from the open-chat intent and calling setup runs create, start
        // and resume, so the header is filled from the stored presence.
        ActivityController<Conversation> again = Robolectric.buildActivity(Conversation.class, MenuView.openChat(CHAT)).setup();
        TextView status = again.get().findViewById(R.id.conversation_contact_status);
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("last seen ") && status.getText().toString().contains("2023"));
        // The line stays visible even with hide-info on: that flag hides only the hint shown when
        // no presence is known.
        assertEquals(View.VISIBLE, status.getVisibility());
    }

    @Test
    public void ownPresenceOnLeavingFollowsAlwaysOnlineAndNoneInDnd() throws Exception {
        ActivityController<Conversation> chat = Robolectric.buildActivity(Conversation.class, MenuView.openChat(CHAT)).setup();
        // Resuming the chat screen sends the user's own presence as available.
        assertEquals("available", presence(ME));
        // Epoch seconds taken before leaving, so the last time the server stores on leaving must
        // be at least this value.
        long before = System.currentTimeMillis() / 1000L;
        chat.pause().stop();
        String left = presence(ME);
        // substring(12) skips "unavailable" (11 letters) and its space, then parses the rest as
        // seconds.
        assertTrue(left, left.startsWith("unavailable ") && Long.parseLong(left.substring(12)) >= before);

        // Do not disturb: the app is offline and sends no presence, coming or leaving.
        ResourcesContext.setBooleanPriv("ymwa_dnd_mode_check", true);
        // In do-not-disturb neither opening nor leaving sends presence, so the server still gives
        // the answer stored by the earlier leave.
        Robolectric.buildActivity(Conversation.class, MenuView.openChat(CHAT)).setup().pause().stop();
        assertEquals(left, presence(ME));

        // Always online: leaving keeps the user available.
        ResourcesContext.setBooleanPriv("ymwa_dnd_mode_check", false);
        // Do-not-disturb is cleared first so always-online is tested on its own; leaving then
        // keeps the answer "available", with no last time.
        ResourcesContext.setBooleanPriv("ymwa_always_online_check", true);
        Robolectric.buildActivity(Conversation.class, MenuView.openChat(CHAT)).setup().pause().stop();
        assertEquals("available", presence(ME));
    }

    @Test
    public void typingSendsTheChatStateUnlessTheModHidesIt() throws Exception {
        EditText entry = Launcher.openChat(CHAT).findViewById(R.id.entry);
        entry.setText("hi");
        // Typing text stores composing as the state from ME to CHAT, and clearing the field stores
        // paused.
        assertEquals("composing", PresenceServer.INSTANCE.chatState(ME, CHAT));
        entry.setText("");
        assertEquals("paused", PresenceServer.INSTANCE.chatState(ME, CHAT));

        // A different contact, 556, is used so that the chat state already stored for CHAT cannot
        // satisfy the null check; with HideCRC on, typing stores no state at all.
        ResourcesContext.setBooleanPriv("HideCRC", true);
        String other = "556@s.whatsapp.net";
        EditText hidden = Launcher.start(MenuView.openChat(other)).findViewById(R.id.entry);
        hidden.setText("hi");
        assertNull(PresenceServer.INSTANCE.chatState(ME, other));
    }
}
