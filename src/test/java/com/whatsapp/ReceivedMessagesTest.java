/*
 * Each test has the fake chat server deliver an end-to-end payload to the app and drains the main
 * looper. It then checks what the app stored, showed, sent back or marked read, through the
 * server's own records. Payloads come either from the store's conversion of a TextMessage or
 * TemplateMessage, or are built by hand in Metadata objects. Shared state lives in singletons. The
 * message table and props preferences are wiped before each test, and the reply-count and status
 * singletons are dropped after it.
 */
package com.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Business5.R;
import com.app.base.ResourcesContext;
import com.whatsapp.conversation.conversationrow.DynamicButtonsLayout;
import com.whatsapp.conversationslist.ConversationsFragment;
import com.whatsapp.greeting.GreetingSettingsActivity;
import com.whatsapp.jid.UserJid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.message.AwaySettingsManager;
import app.message.AwayState;
import app.message.BusinessHours;
import app.message.BusinessProfileRequest;
import app.message.ChatMessageCounts;
import app.message.ChatMessagesServer;
import app.message.ChatObservers;
import app.message.ContactCardMessage;
import app.message.CursorInfo;
import app.message.DayConfig;
import app.message.ExternalMediaMessage;
import app.message.IqNode;
import app.message.Jid2;
import app.message.MessageCallbackBase;
import app.message.MessageClient;
import app.message.MessageKey;
import app.message.MessageStore;
import app.message.Metadata;
import app.message.PropsStore;
import app.message.StatusManager;
import app.message.SyncSettings;
import app.message.TemplateInfo;
import app.message.TemplateMessage;
import app.message.TextMessage;

/** Messages that other users send, as the chat server delivers them to the app. */
@RunWith(RobolectricTestRunner.class)
public class ReceivedMessagesTest {
    /**
     * This key only builds the TextMessage and TemplateMessage whose bytes get delivered. The
     * tests find each message by the from jid passed to deliver.
     */
    private static final MessageKey THEIRS = new MessageKey(Jid2.fromString("15550100@s.whatsapp.net"), true, "X");
    private final MessageStore store = MessageStore.getInstance();

    @Before
    public void setUp() {
        Launcher.registered();
        // Deletes every message row, so chat order, unread counts and sent replies start empty.
        store.getDatabase().delete("messages", null, null);
        PropsStore.getInstance().preferences.edit().clear().commit();
        // Touching the client singleton makes sure it exists before the first delivery.
        MessageClient.getInstance();
    }

    /** The replies' counts went to this test's preferences: the next test counts in its own. */
    @After
    public void tearDown() {
        ChatMessageCounts.instance = null;
        StatusManager.instance = null;
    }

    /** The user of the jid sends the message; the app takes it. */
    private static String deliver(String from, byte[] e2e) {
        return deliver(from, null, e2e);
    }

    /** The same, a media message of the media type. */
    private static String deliver(String from, String mediaType, byte[] e2e) {
        // The server returns the new message's id, which tests later use to check acks, reads and
        // revokes. Draining the looper makes the app's main-thread handling finish before the
        // caller asserts.
        String id = ChatMessagesServer.INSTANCE.deliver(from, mediaType, e2e);
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    private static String deliverText(String from, String text) {
        // The text goes through the store's own end-to-end conversion, so the payload has the form
        // the store itself reads back.
        return deliver(from, MessageStore.toE2E(new TextMessage(THEIRS, 0, text)));
    }

    /** The texts that the app sent to the chat, as the server keeps them. */
    private static List<String> sent(String chat) {
        List<String> texts = new ArrayList<>();
        for (IqNode message : ChatMessagesServer.INSTANCE.messages(chat)) {
            // Each message the server holds carries its payload in a proto child. Decoding it with
            // a null key and a zero timestamp is enough to read its text.
            texts.add(MessageStore.fromE2E(null, 0, message.getChild("proto").bytes).getText());
        }
        return texts;
    }

    @Test
    public void deliveredTextShowsInTheChatsListAndTheOpenConversation() throws Exception {
        String from = "5560@s.whatsapp.net";
        // An older chat exists first, so the check on index 0 shows that the new delivery moved
        // its chat above it.
        store.insertMessage(Jid2.fromString("5561@s.whatsapp.net"), false, "O1", 1, "an older chat");
        Activity home = Launcher.home();
        List<Object> told = new ArrayList<>();
        MessageCallbackBase listener = new MessageCallbackBase() {
            @Override
            public void onMessagesReceived(Collection collection, Map messageTags, Map messageEphemeralExpirations) {
                told.addAll(collection);
            }
        };
        // The listener is attached only around the delivery, so told holds just this message and
        // must hold it exactly once.
        ChatObservers.INSTANCE.messages.listeners.add(listener);
        String id = deliverText(from, "hello there");
        ChatObservers.INSTANCE.messages.listeners.remove(listener);

        ConversationsFragment chats = (ConversationsFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.conversations_container);
        assertEquals(from, chats.listAdapter.chats.get(0).jid.getRawString());
        ListView list = chats.requireView().findViewById(android.R.id.list);
        // The badge reads 1 for the single text delivered so far.
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.conversations_row_unread_count)).getText().toString());
        assertTrue(Launcher.screen(home).contains("hello there"));
        assertEquals(1, told.size());
        // The app acked it: the server keeps it no more.
        for (IqNode kept : ChatMessagesServer.INSTANCE.unacked()) {
            assertFalse(id.equals(kept.getAttribute("id").value));
        }

        // The click on the first row starts the conversation from the home activity, which follow
        // then picks up.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Conversation chat = (Conversation) Launcher.follow(home);
        shadowOf(Looper.getMainLooper()).idle();
        // This text arrives while its chat is open. Both texts must then show in order, one line
        // each.
        deliverText(from, "are you there?");
        String screen = Launcher.screen(chat);
        assertTrue(screen, screen.contains("hello there\nare you there?\n"));
        // Read as it came into the open chat: back in the list (which reads the chats on resume), no unread count.
        chats.refreshList();
        assertEquals(android.view.View.GONE, list.getChildAt(0).findViewById(R.id.conversations_row_unread_count).getVisibility());
    }

    @Test
    public void openingAChatTellsTheSenderItsMessagesWereRead() throws Exception {
        String from = "5573@s.whatsapp.net";
        // The first text is checked as unread before the chat opens. Opening must then mark both
        // earlier texts read, not only the latest.
        String first = deliverText(from, "one");
        String second = deliverText(from, "two");
        assertFalse(ChatMessagesServer.INSTANCE.isRead(first));
        Launcher.openChat(from);
        assertTrue(ChatMessagesServer.INSTANCE.isRead(first) && ChatMessagesServer.INSTANCE.isRead(second));
    }

    @Test
    public void hiddenReadTicksGoWithTheFirstReplyWhenTheModSaysSo() throws Exception {
        ResourcesContext.setBooleanPriv("HideReadC", true);
        ResourcesContext.setBooleanPriv("BlueOnReply", true);
        String from = "5574@s.whatsapp.net";
        String first = deliverText(from, "one");
        String second = deliverText(from, "two");
        Conversation chat = Launcher.openChat(from);
        // Polls without draining the looper, up to 100 × 20 ms (about 2 s), until the string kept
        // under the number's "_msgs" key is non-empty. It is filled outside the main looper's
        // tasks.
        for (int i = 0; i < 100 && ResourcesContext.getStringPriv("5574_msgs").isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertFalse(ChatMessagesServer.INSTANCE.isRead(first) || ChatMessagesServer.INSTANCE.isRead(second));
        ((EditText) chat.findViewById(R.id.entry)).setText("on my way");
        chat.findViewById(R.id.send).performClick();
        // The read receipts go out with the send itself: no looper drain runs between the click
        // and this check.
        assertTrue(ChatMessagesServer.INSTANCE.isRead(first) && ChatMessagesServer.INSTANCE.isRead(second));
    }

    @Test
    public void mediaAndContactCardsSayWhatTheyAreInTheirRowsAndTheChatsList() throws Exception {
        // Three chats get one message each: two media messages with different type strings and one
        // contact card. Each chats-list row prints the user part of the jid, then the unread
        // count, then its preview line.
        deliver("5575@s.whatsapp.net", "13", media("party.gif", "party"));
        deliver("5576@s.whatsapp.net", "9", media("menu.pdf", null));
        deliver("5577@s.whatsapp.net", card());
        String list = Launcher.screen(Launcher.home());
        assertTrue(list, list.contains("5577\n1\nAna Lima\n"));
        assertTrue(list, list.contains("5576\n1\nDocument: menu.pdf\n"));
        assertTrue(list, list.contains("5575\n1\nGIF: party\n"));
        assertTrue(Launcher.screen(Launcher.openChat("5576@s.whatsapp.net")).contains("Document: menu.pdf\n"));
        // With no caption or file name, the kind alone.
        deliver("5578@s.whatsapp.net", "13", media("clip.gif", null));
        deliver("5579@s.whatsapp.net", "9", media(null, null));
        list = Launcher.screen(Launcher.home());
        assertTrue(list, list.contains("5578\n1\nGIF\n") && list.contains("5579\n1\nDocument\n"));
        assertTrue(Launcher.screen(Launcher.openChat("5578@s.whatsapp.net")).contains("GIF\n"));
        assertTrue(Launcher.screen(Launcher.openChat("5579@s.whatsapp.net")).contains("Document\n"));
    }

    /** A media message's end-to-end form: its file's name and its caption, each left out when null. */
    private static byte[] media(String title, String caption) {
        // Each optional field is written only together with its matching bit in bitField0_, and
        // the outer Metadata gets its own bit in bitField1. A null argument leaves both the field
        // and its bit unset.
        Metadata e2e = new Metadata();
        e2e.media = new ExternalMediaMessage();
        if (title != null) {
            e2e.media.title = title;
            e2e.media.bitField0_ |= 2;
        }
        if (caption != null) {
            e2e.media.caption = caption;
            e2e.media.bitField0_ |= 2048;
        }
        e2e.bitField1 |= 128;
        return e2e.toByteArray();
    }

    /** A contact card's end-to-end form: Ana Lima's vCard. */
    private static byte[] card() {
        Metadata card = new Metadata();
        card.contactMessage = new ContactCardMessage();
        // The card's display-name and phone lines are what the rows later show on screen.
        card.contactMessage.vcard = "BEGIN:VCARD\nVERSION:3.0\nFN:Ana Lima\nTEL;type=CELL:+55 11 5555 0101\nEND:VCARD\n";
        card.contactMessage.bitField0 = 2;
        card.bitField1 = 16;
        return card.toByteArray();
    }

    @Test
    public void deliveredTemplateButtonReplies() throws Exception {
        String from = "5562@s.whatsapp.net";
        // The template has a text, a body and two button labels. A tap on the first button must
        // send exactly its label back to this chat.
        deliver(from, MessageStore.toE2E(new TemplateMessage(THEIRS, 0, "Order 12", new TemplateInfo("Your order is ready", Arrays.asList("Track", "Cancel")))));
        Conversation chat = Launcher.openChat(from);
        // Row 0 is the delivered template, the only message in the chat.
        DynamicButtonsLayout buttons = ((ListView) chat.findViewById(R.id.conversation_list)).getChildAt(0).findViewById(R.id.dynamic_buttons);
        buttons.getChildAt(0).performClick();
        assertEquals(Arrays.asList("Track"), sent(from));
    }

    @Test
    public void deliveredLocationAndContactCardShowTheirRows() throws Exception {
        String from = "5563@s.whatsapp.net";
        Metadata location = new Metadata();
        location.locationMessage = new SyncSettings();
        location.locationMessage.latitude = 52.52;
        location.locationMessage.longitude = 13.405;
        location.locationMessage.bitField0 = 3;
        location.bitField1 = 32;
        deliver(from, location.toByteArray());
        deliver(from, card());

        Conversation chat = Launcher.openChat(from);
        // The card's row fills in after the chat opens. The loop idles the looper between 20 ms
        // sleeps, up to about 2 s, until the card's phone number appears.
        for (int i = 0; i < 100 && !Launcher.screen(chat).contains("+55"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String screen = Launcher.screen(chat);
        // Coordinates show with five decimals, so 52.52 reads 52.52000 and 13.405 reads 13.40500.
        assertTrue(screen, screen.contains("Location: 52.52000, 13.40500\nAna Lima\n+55 11 5555 0101\n"));
    }

    @Test
    public void awayMessageAnswersWhileItIsOn() throws Exception {
        String from = "5564@s.whatsapp.net";
        // Toggling the switch and saving turns the away reply on. The same steps below turn it off
        // again.
        Activity away = BusinessToolsTest.open(R.id.business_tools_away);
        away.findViewById(R.id.away_switch).performClick();
        away.findViewById(R.id.away_save).performClick();
        deliverText(from, "anyone in?");
        // No custom text was typed, so the reply is the app's default away string.
        assertEquals(Arrays.asList(away.getString(R.string.away_default_message)), sent(from));

        away = BusinessToolsTest.open(R.id.business_tools_away);
        away.findViewById(R.id.away_switch).performClick();
        away.findViewById(R.id.away_save).performClick();
        deliverText(from, "still nobody?");
        // Still one reply after switching off, so the second text got no answer.
        assertEquals(1, sent(from).size());
    }

    @Test
    public void awayFollowsItsScheduleRecipientsAndBusinessHours() throws Exception {
        long now = System.currentTimeMillis();
        // A custom schedule that ended sends none; "everyone except" leaves out the listed contact.
        away(2, now - 7200000, now - 3600000, 0, null);
        deliverText("5570@s.whatsapp.net", "hello");
        away(1, 0, 0, 2, "5570@s.whatsapp.net");
        deliverText("5570@s.whatsapp.net", "hello?");
        deliverText("5571@s.whatsapp.net", "hello");
        // 5570 got no reply from the ended schedule and none while excluded, so both rules hold.
        assertEquals(0, sent("5570@s.whatsapp.net").size());
        assertEquals(1, sent("5571@s.whatsapp.net").size());

        // Outside business hours: none without hours in the profile, none while open, one once closed.
        away(3, 0, 0, 0, null);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // The three rounds are: no hours, hours for today only, and hours for the next weekday
        // only. today % 7 + 1 wraps 7 (Saturday) to 1 (Sunday) and turns 1 (Sunday) into 2.
        for (BusinessHours hours : Arrays.asList(null, new BusinessHours(Arrays.asList(new DayConfig(today, 1, null, null))),
                new BusinessHours(Arrays.asList(new DayConfig(today % 7 + 1, 1, null, null))))) {
            // Each round stores the profile hours through the client before its delivery. The
            // success and error callbacks are ignored.
            BusinessProfileRequest.set(MessageClient.getInstance(), Arrays.asList(BusinessProfileRequest.hoursNode(hours)), profile -> {
            }, error -> {
            });
            deliverText("5572@s.whatsapp.net", "open?");
        }
        // Over three texts the total is one, the reply from the last round.
        assertEquals(1, sent("5572@s.whatsapp.net").size());
    }

    /**
     * Saves away settings directly through the manager, skipping the settings screen. State,
     * times, mode and excluded jid pass through unchanged, and a null excluded jid gives an empty
     * exclusion list. The message is always "Away now".
     */
    private static void away(int state, long start, long end, int distribution, String excluded) {
        AwayState away = new AwayState();
        away.state = state;
        away.message = "Away now";
        away.startTime = start;
        away.endTime = end;
        away.distributionMode = distribution;
        away.selectedJids = new ArrayList<>();
        away.excludedJids = excluded == null ? new ArrayList<>() : Arrays.asList(new UserJid(excluded));
        AwaySettingsManager.getInstance().save(away, null, true);
    }

    @Test
    public void greetingGoesToANewContactOfItsListOnly() throws Exception {
        String listed = "5565@s.whatsapp.net";
        String other = "5566@s.whatsapp.net";
        // The greeting screen is driven as a user would: switch on, type the text in the message
        // dialog, choose recipients from the list dialog, then save.
        GreetingSettingsActivity greeting = (GreetingSettingsActivity) BusinessToolsTest.open(R.id.business_tools_greeting);
        greeting.findViewById(R.id.greeting_switch).performClick();
        greeting.findViewById(R.id.greeting_message).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.greeting_message_input)).setText("Welcome to our shop!");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drained so the dialog's confirmation has been handled before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        greeting.findViewById(R.id.greeting_recipients).performClick();
        // Choosing item 2 starts a picker for a result, which the next line reads.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        Intent picker = shadowOf(greeting).getNextStartedActivityForResult().intent;
        // The picker's answer is a RESULT_OK intent whose "jids" extra lists only the listed
        // contact.
        shadowOf(greeting).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("jids", new ArrayList<>(Arrays.asList(listed))));
        greeting.findViewById(R.id.greeting_save).performClick();
        assertTrue(greeting.isFinishing());

        deliverText(listed, "hi");
        deliverText(listed, "hi again");
        deliverText(other, "hi");
        // Two texts from the listed contact brought one greeting, so it goes once per contact. The
        // other contact got none.
        assertEquals(Arrays.asList("Welcome to our shop!"), sent(listed));
        assertEquals(Arrays.asList(), sent(other));
    }

    @Test
    public void revokeRemovesTheMessageUnlessTheModKeepsIt() throws Exception {
        String from = "5567@s.whatsapp.net";
        String id = deliverText(from, "oops");
        // The revoke payload names the delivered id. With the mod flag off, the stored message is
        // gone.
        deliver(from, revoke(id));
        assertNull(store.getMessage(new MessageKey(Jid2.fromString(from), false, id)));

        // The mod's anti-revoke keeps it and marks it.
        ResourcesContext.setBooleanPriv("Antirevoke", true);
        id = deliverText(from, "oops again");
        deliver(from, revoke(id));
        assertNotNull(store.getMessage(new MessageKey(Jid2.fromString(from), false, id)));
        // Polls up to about 2 s, without idling, until the string kept under the number's
        // "_revoked" key is non-empty, before the chat opens.
        for (int i = 0; i < 100 && ResourcesContext.getStringPriv("5567_revoked").isEmpty(); i++) {
            Thread.sleep(20);
        }
        TextView row = ((ListView) Launcher.openChat(from).findViewById(R.id.conversation_list)).getChildAt(0).findViewById(R.id.message_text);
        // Index 0 of getCompoundDrawables is the left drawable. The kept message's text must carry
        // one there as its mark.
        assertNotNull(row.getCompoundDrawables()[0]);
    }

    /**
     * Builds a revoke payload that carries only the target message's id, set together with its own
     * bit and the outer message's bit.
     */
    private static byte[] revoke(String id) {
        Metadata revoke = new Metadata();
        revoke.revokedKey = new CursorInfo();
        revoke.revokedKey.id = id;
        revoke.revokedKey.bitField0 = 2;
        revoke.bitField1 = 64;
        return revoke.toByteArray();
    }
}
