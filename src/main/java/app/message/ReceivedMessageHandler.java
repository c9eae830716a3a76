/*
 * Handles one incoming message stanza. It parses the end-to-end payload, stores the message by its
 * kind, notifies the message listeners, runs the automatic replies and ends by sending a delivery
 * receipt. Whether the chat has any records is checked before anything is stored, so the greeting
 * can tell a contact's first message. The automatic replies try the greeting first and then the
 * away message by its state: at once, within a scheduled window, or outside the business hours
 * fetched with the profile.
 */
package app.message;

import com.app.privacy.PrivacySettings;
import com.whatsapp.util.Log;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Takes the messages that the chat server delivers from other users: keeps each in the message
 * store (its end-to-end message read back as the store reads its own), acks it with its delivery
 * receipt and tells the message listeners; a revoke removes its message unless the mod keeps it.
 * The away message and the greeting answer as their settings say.
 */
public class ReceivedMessageHandler {
    public static volatile ReceivedMessageHandler instance;
    /**
     * Timeout in milliseconds passed with the receipt send.
     */
    private static final long TIMEOUT_MS = 20000;

    public static ReceivedMessageHandler getInstance() {
        if (instance == null) {
            synchronized (ReceivedMessageHandler.class) {
                if (instance == null) {
                    instance = new ReceivedMessageHandler();
                }
            }
        }
        return instance;
    }

    /** A message stanza from the server: its id, sender, time and end-to-end message. */
    public void onMessage(IqNode stanza) {
        String id = stanza.getAttribute("id").value;
        Jid2 chat = Jid2.fromString(stanza.getAttribute("from").value);
        // The stanza gives its time in seconds, which is scaled to milliseconds. For example,
        // t=1700 gives 1700000.
        long timestamp = Long.parseLong(stanza.getAttribute("t").value) * 1000L;
        byte[] wire = stanza.getChild("proto").bytes;
        MessageStore store = MessageStore.getInstance();
        MessageKey key = new MessageKey(chat, false, id);
        Metadata e2e = MessageStore.parseE2E(wire);
        // This must be read before any insert below, because once this message is stored the chat
        // is no longer empty.
        boolean first = store.readRecords(chat).isEmpty();
        if (e2e.revokedKey != null) {
            // The mod may keep the revoked message, which the chat then marks.
            if (!PrivacySettings.Antirevoke(new MessageInfo(chat, e2e.revokedKey.id, chat))) {
                store.deleteMessage(new MessageKey(chat, false, e2e.revokedKey.id));
            }
        } else if (store.getMessage(key) == null) {
            if (e2e.locationMessage != null) {
                store.insertLocationMessage(chat, false, id, timestamp, e2e.locationMessage.latitude, e2e.locationMessage.longitude);
            } else if (e2e.contactMessage != null) {
                store.insertContactsMessage(chat, false, id, timestamp, e2e.contactMessage.vcard, false);
            } else if (e2e.media != null) {
                // The media type comes with the stanza's proto node.
                int type = Integer.parseInt(stanza.getChild("proto").getAttribute("mediatype").value);
                // Documents are stored with their title and other media with their caption.
                store.insertMediaMessage(chat, false, id, timestamp, type, type == MessageStore.DOCUMENT ? e2e.media.title : e2e.media.caption);
            } else {
                store.insertMessage(MessageStore.fromE2E(key, timestamp, wire));
            }
            // The message is read back from the store so that listeners get the stored form,
            // whichever insert made it.
            List received = Collections.singletonList(store.getMessage(key));
            for (Object listener : ChatObservers.INSTANCE.messages.listeners) {
                ((MessageCallbackBase) listener).onMessagesReceived(received, new HashMap(), new HashMap());
            }
            // Automatic replies run only for newly stored messages, never for revokes or
            // duplicates.
            answer(chat, first);
        }
        // A receipt is sent for every stanza, including revokes and duplicates. It carries the
        // stanza's id and is addressed to the chat.
        IqNode receipt = new IqNode("receipt", new IqNodeValue[]{new IqNodeValue("id", id, null, (byte) 0), new IqNodeValue("to", chat.getRawString(), null, (byte) 0)}, null, null);
        MessageClient.getInstance().sendIq(0, id, receipt, new CollectionEditListener() {
        }, TIMEOUT_MS);
    }

    /** The greeting to a first message of a contact that its settings include; the away message while it is on. */
    private static void answer(Jid2 chat, boolean first) {
        GreetingSettings greeting = GreetingSettings.getInstance();
        if (first && greeting.isGreetingOn() && includes(chat, greeting.getGreetingDistribution(), greeting.getGreetingWhiteList(), greeting.getGreetingBlackList())) {
            MessageSender.getInstance().sendText(chat, greeting.getGreetingMessage(), null);
        }
        AwayMessageSettings away = AwayMessageSettings.getInstance();
        int state = away.getAwayState();
        long now = System.currentTimeMillis();
        // Operator precedence groups this as state 0, or state 2 outside [start, end), or a chat
        // outside the away distribution. For example, with start 1000, end 2000 and now 2000,
        // state 2 returns without sending.
        if (state == 0 || state == 2 && (now < away.getAwayStartTime() || now >= away.getAwayEndTime())
                || !includes(chat, away.getAwayDistribution(), away.getAwayWhiteList(), away.getAwayBlackList())) {
            return;
        }
        String message = AwaySettingsManager.getInstance().getAwayMessage();
        // Every state that passed the check above, except 3, sends at once.
        if (state != 3) {
            MessageSender.getInstance().sendText(chat, message, null);
            return;
        }
        // Outside business hours: the profile's hours tell; a profile without hours gets none sent.
        BusinessProfileRequest.get(MessageClient.getInstance(), profile -> {
            BusinessHours hours = profile == null ? null : ((BusinessProfile) profile).hours;
            if (hours != null && !isOpen(hours, Calendar.getInstance())) {
                MessageSender.getInstance().sendText(chat, message, null);
            }
        }, error -> Log.w("away/no business hours: " + error));
    }

    /** Distribution 0: everyone; 2: all except the black list; 3: only the white list. */
    private static boolean includes(Jid2 chat, int distribution, List whiteList, List blackList) {
        // Values other than 2 and 3 include everyone, not only 0. For example, distribution 2 with
        // the chat on the black list gives false.
        return distribution == 3 ? whiteList.contains(chat) : distribution != 2 || !blackList.contains(chat);
    }

    /** Open all day, or within the opening hours of one of the day's entries. */
    private static boolean isOpen(BusinessHours hours, Calendar now) {
        // Minutes since midnight: 9:30 gives 570. openTime and closeTime are compared as minutes
        // of the same day.
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        for (Object entry : hours.dayConfigs) {
            DayConfig day = (DayConfig) entry;
            // Mode 1 counts as open all day. Mode 0 uses the half-open range [openTime,
            // closeTime), so the closing minute counts as closed. Other modes never count as open.
            if (day.dayOfWeek == now.get(Calendar.DAY_OF_WEEK) && (day.mode == 1 || day.mode == 0 && minute >= day.openTime && minute < day.closeTime)) {
                return true;
            }
        }
        return false;
    }
}
