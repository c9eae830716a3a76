/*
 * Reloads the whole conversation list whenever any set of jids changes, without looking at which
 * jids are in the set.
 */
package app.message;

import com.whatsapp.conversationslist.ConversationsFragment;

import java.util.Set;

public class ConversationsJidSetObserver extends JidSetListener {
    public final ConversationsFragment fragment;

    public ConversationsJidSetObserver(final ConversationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJidsChanged(final Set jids) {
        ConversationsFragment.reloadConversations(fragment);
    }
}
