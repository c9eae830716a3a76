/*
 * Starts the owner's conversation sync whenever messages arrive. The received collection and both
 * maps are not read; only the thread check runs before the sync starts.
 */
package app.message;

import java.util.Collection;
import java.util.Map;

public class ConversationSyncCallback extends MessageCallbackBase {
    public final MessageStore owner;

    public ConversationSyncCallback(final MessageStore owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onMessagesReceived(final Collection collection, final Map messageTags, final Map messageEphemeralExpirations) {
        // The thread check runs before touching the shared owner state.
        PreconditionUtils.checkMainThread();
        this.owner.conversationSync.startSync();
    }
}
