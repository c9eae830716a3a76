/*
 * Forwards only jid-change notifications to the fragment's updateConversation. Added and removed
 * jids fall through to the base class's empty handlers.
 */
package app.message;

import com.whatsapp.conversationslist.ConversationsFragment;
import com.whatsapp.jid.UserJid;

public class ConversationsJidListener extends JidListener {
    public final ConversationsFragment fragment;

    public ConversationsJidListener(final ConversationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJidChanged(final UserJid jid) {
        ConversationsFragment.updateConversation(fragment, jid);
    }
}
