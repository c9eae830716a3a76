/*
 * Maps row notifications onto the fragment: a reload request rebuilds the whole list, while a row
 * change updates only that jid.
 */
package app.message;

import com.whatsapp.conversationslist.ConversationsFragment;

public class ConversationsRowObserver extends JidRowListener {
    public final ConversationsFragment fragment;

    public ConversationsRowObserver(final ConversationsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The jid is ignored here, and the full list is reloaded.
     */
    @Override
    public void onReloadRequested(final Jid2 jid) {
        ConversationsFragment.reloadConversations(fragment);
    }

    @Override
    public void onRowChanged(final Jid2 jid) {
        ConversationsFragment.updateConversation(fragment, jid);
    }
}
