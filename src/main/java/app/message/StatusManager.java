/*
 * Keeps per-chat counters in the private chat_message_counts preferences and looks messages up in
 * the shared message store. ensureLoaded opens the preferences lazily, and updateCounts reads the
 * counts field directly, so ensureLoaded must have run first or counts is still null. Both
 * ensureLoaded and updateCounts lock the instance, so two concurrent updates to one chat cannot
 * read the same old count and lose a step.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.whatsapp.jid.Jid;

/**
 * Counts the messages sent to each chat, and how many of them disappear, in the
 * "chat_message_counts" preferences.
 */
public class StatusManager {
    public static volatile StatusManager instance;

    public SharedPreferences counts;
    public final CoreStores coreStores = new CoreStores(MessageStore.getInstance());

    public static StatusManager getInstance() {
        if (instance == null) {
            synchronized (StatusManager.class) {
                if (instance == null) {
                    instance = new StatusManager();
                }
            }
        }
        return instance;
    }

    /** Opens the stored counts; the counts are read and updated only after this. */
    public synchronized void ensureLoaded() {
        if (this.counts == null) {
            // Uses the process-wide application context held by AppContext, so opening the
            // preferences does not depend on any screen.
            this.counts = AppContext.instance.context.getSharedPreferences("chat_message_counts", Context.MODE_PRIVATE);
        }
    }

    /**
     * Adds a message sent to the jid (sent true) or takes back one that was not sent (sent false);
     * a disappearing message counts in the ephemeral count too.
     */
    /** The stored message that the key names, or null. */
    public static ChatMessage getMessageInfo(StatusManager statusManager, MessageKey key) {
        return statusManager.coreStores.messageStore.getMessage(key);
    }

    /** Whether the stored message that the key names disappears on some device. */
    public static boolean isEphemeral(StatusManager statusManager, MessageKey key) {
        ChatMessage message = getMessageInfo(statusManager, key);
        // A missing message, or null or empty per-device settings, counts as not ephemeral.
        return message != null && message.deviceEphemeralSettings != null && !message.deviceEphemeralSettings.isEmpty();
    }

    public static void updateCounts(StatusManager statusManager, Jid jid, boolean sent, boolean ephemeral, Object messageInfo) {
        int step = sent ? 1 : -1;
        synchronized (statusManager) {
            SharedPreferences counts = statusManager.counts;
            String key = jid.getRawString();
            SharedPreferences.Editor editor = counts.edit();
            // Counters live under the jid's raw string plus a suffix. For example, a first sent
            // message writes 1 to "jid/sent", and a later call with sent false takes it back to 0.
            editor.putInt(key + "/sent", counts.getInt(key + "/sent", 0) + step);
            if (ephemeral) {
                // The ephemeral counter moves by the same step, so a taken-back disappearing
                // message lowers both counters.
                editor.putInt(key + "/ephemeral", counts.getInt(key + "/ephemeral", 0) + step);
            }
            editor.apply();
        }
    }
}
