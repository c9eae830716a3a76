/*
 * Task that records a sent message for each recipient in a list by updating per-recipient counts
 * through the status manager. For group chats it loads the stored message so each recipient's
 * expiry flag can come from that message's per-device ephemeral settings; for any other chat every
 * recipient gets false.
 */
package app.message;

import com.whatsapp.jid.UserJid;
import com.whatsapp.util.Log;

import java.util.List;

public final class RecordChatMessagesRunnable implements Runnable {
    public final ChatMessageCounts counter;
    public final MessageKey info;
    public final List jids;

    public RecordChatMessagesRunnable(ChatMessageCounts chatMessageCounts, List list, MessageKey messageKey) {
        this.counter = chatMessageCounts;
        this.jids = list;
        this.info = messageKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatMessage chatMessage;
        EphemeralSetting ephemeralSetting;
        boolean hasExpiration;
        ChatMessageCounts chatMessageCounts = this.counter;
        List<UserJid> list = this.jids;
        MessageKey messageKey = this.info;
        Log.i(new StringBuilder("ChatMessageCounts/recordMessageSent jids:").append(list).toString());
        StatusManager statusManager = chatMessageCounts.statusManager;
        // Loading runs once per task, before the loop, rather than once per recipient.
        statusManager.ensureLoaded();
        // Only group chats fetch the message; for any other remote id chatMessage stays null and
        // no recipient is flagged as expiring.
        if (GeneralUtils.isGroupJid(messageKey.remoteJid)) {
            chatMessage = statusManager.coreStores.messageStore.getMessage(messageKey);
        } else {
            chatMessage = null;
        }
        for (UserJid userJid : list) {
            // Any missing link gives false: no message, no settings map, no entry for the
            // recipient's primary device, or an expiration of zero or less. For example, an entry
            // with expiration 0 gives false and one with 86400 gives true.
            if (chatMessage == null || chatMessage.deviceEphemeralSettings == null || (ephemeralSetting = (EphemeralSetting) chatMessage.deviceEphemeralSettings.get(userJid.getPrimaryDevice())) == null || ephemeralSetting.expiration <= 0) {
                hasExpiration = false;
            } else {
                hasExpiration = true;
            }
            // Each recipient is counted as sent (true) with its own expiry flag.
            StatusManager.updateCounts(statusManager, userJid, true, hasExpiration, StatusManager.getMessageInfo(statusManager, messageKey));
        }
    }
}
