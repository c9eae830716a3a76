/*
 * Records sends and unsends for chats by handing each one to the worker executor as its own
 * runnable. Callers return at once and the counting runs later on that executor, which the
 * singleton takes from ExecutorHolder.
 */
package app.message;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Counts the messages sent to each chat, on a background worker.
 */
public class ChatMessageCounts {
    public static volatile ChatMessageCounts instance;

    public final StatusManager statusManager;
    public final Executor worker;

    public ChatMessageCounts(StatusManager statusManager, Executor worker) {
        this.statusManager = statusManager;
        this.worker = worker;
    }

    public static ChatMessageCounts getInstance() {
        if (instance == null) {
            synchronized (ChatMessageCounts.class) {
                if (instance == null) {
                    instance = new ChatMessageCounts(StatusManager.getInstance(), ExecutorHolder.getInstance());
                }
            }
        }
        return instance;
    }

    public void recordMessageSent(Jid2 jid, MessageKey key) {
        // Nothing is counted on the calling thread, and the queued task carries the jid and the
        // key.
        this.worker.execute(new RecordMessageSentRunnable(this, jid, key));
    }

    /** A message sent to a group: one count for each recipient. */
    public void recordMessageSent(List jids, MessageKey key) {
        this.worker.execute(new RecordChatMessagesRunnable(this, jids, key));
    }

    public void recordMessageUnsent(Jid2 jid, MessageKey key) {
        // Queued on the same executor as the sends, with its own runnable.
        this.worker.execute(new RecordMessageUnsentRunnable(this, jid, key));
    }
}
