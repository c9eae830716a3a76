/*
 * Counterpart of the sent-message task: it loads status state and updates counts for one recipient
 * with false in place of true, and does not log.
 */
package app.message;

public final class RecordMessageUnsentRunnable implements Runnable {
    public final ChatMessageCounts counter;
    public final MessageKey info;
    public final Jid2 jid;

    public RecordMessageUnsentRunnable(ChatMessageCounts chatMessageCounts, Jid2 jid, MessageKey messageKey) {
        this.counter = chatMessageCounts;
        this.jid = jid;
        this.info = messageKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatMessageCounts chatMessageCounts = this.counter;
        Jid2 jid = this.jid;
        MessageKey messageKey = this.info;
        StatusManager statusManager = chatMessageCounts.statusManager;
        statusManager.ensureLoaded();
        // The ephemeral flag and message info come from the key exactly as on the sent path, so
        // both paths derive them the same way.
        StatusManager.updateCounts(statusManager, jid, false, StatusManager.isEphemeral(statusManager, messageKey), StatusManager.getMessageInfo(statusManager, messageKey));
    }
}
