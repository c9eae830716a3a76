/*
 * Base for message listeners: every callback is empty here, so a subclass overrides only the
 * events it needs and ignores the rest.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.Collection;
import java.util.Map;

/**
 * Told when messages arrive, change, are starred or are deleted.
 */
public abstract class MessageCallbackBase {
    public void onMessagesReceived(Collection collection, Map messageTags, Map messageEphemeralExpirations) {
    }

    public void onMessageUpdated(ChatMessage chatMessage, int state) {
    }

    public void onMessagesStarred(Collection<ChatMessage> messages, Jid2 jid, Map<String, Integer> tags, boolean starred) {
    }

    public void onMessagesDeleted(Collection<ChatMessage> messages, Map<String, Integer> tags, Map<UserJid, Integer> jids) {
    }
}
