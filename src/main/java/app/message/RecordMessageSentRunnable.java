/*
 * Task that logs and records one sent message for a single recipient id, having the status manager
 * load its state first and taking the ephemeral flag from the message key rather than from
 * per-device settings.
 */
package app.message;

import com.whatsapp.util.Log;

public final class RecordMessageSentRunnable implements Runnable {
    public final ChatMessageCounts counter;
    public final MessageKey info;
    public final Jid2 jid;

    public RecordMessageSentRunnable(ChatMessageCounts chatMessageCounts, Jid2 jid, MessageKey messageKey) {
        this.counter = chatMessageCounts;
        this.jid = jid;
        this.info = messageKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatMessageCounts chatMessageCounts = this.counter;
        Jid2 jid = this.jid;
        MessageKey messageKey = this.info;
        Log.i(new StringBuilder("ChatMessageCounts/recordMessageSent jid:").append(jid).toString());
        StatusManager statusManager = chatMessageCounts.statusManager;
        statusManager.ensureLoaded();
        // true marks the update as a send; the unsent task passes false with otherwise identical
        // arguments.
        StatusManager.updateCounts(statusManager, jid, true, StatusManager.isEphemeral(statusManager, messageKey), StatusManager.getMessageInfo(statusManager, messageKey));
    }
}
