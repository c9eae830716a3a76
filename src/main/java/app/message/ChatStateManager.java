/*
 * An eagerly made single instance. refresh turns a chat jid into a Jid2 by its raw string and
 * passes it to ChatObservers.rowChanged.
 */
package app.message;

import com.whatsapp.jid.Jid;

/**
 * The state of the chats that the screens show; a refresh tells the chat's row listeners (the
 * chats list, the open chat) to read the chat again.
 */
public final class ChatStateManager {
    private static final ChatStateManager INSTANCE = new ChatStateManager();

    public static ChatStateManager getInstance() {
        return INSTANCE;
    }

    /** With reload set, the chat's row listeners read it again. */
    public void refresh(Jid chatJid, boolean reload) {
        // Without reload the call does nothing at all.
        if (reload) {
            ChatObservers.INSTANCE.rowChanged(Jid2.fromString(chatJid.getRawString()));
        }
    }
}
