/*
 * Passes contact change notifications to a ConversationsFragment, handing each affected jid to its
 * static updateConversation. Single-contact changes and batch changes also set
 * listState.needsRefresh, then call refreshList only if the fragment has a listAdapter. A removal
 * updates the row and does nothing else. A null or empty batch instead reloads the whole list
 * through reloadConversations.
 */
package app.message;

import com.whatsapp.conversationslist.ConversationsFragment;
import com.whatsapp.jid.UserJid;

import java.util.Collection;
import java.util.Iterator;

public class ConversationsContactObserver extends ContactListener {
    public final ConversationsFragment fragment;

    public ConversationsContactObserver(ConversationsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onContactChanged(Jid2 jid) {
        ConversationsFragment fragment = this.fragment;
        ConversationsFragment.updateConversation(fragment, jid);
        // The flag is set before the adapter check, so it stays true even when refreshList is
        // skipped.
        fragment.listState.needsRefresh = true;
        if (fragment.listAdapter != null) {
            fragment.refreshList();
        }
    }

    @Override
    public void onContactUpdated(final UserJid jid) {
        final ConversationsFragment fragment = this.fragment;
        ConversationsFragment.updateConversation(fragment, jid);
        fragment.listState.needsRefresh = true;
        if (fragment.listAdapter != null) {
            fragment.refreshList();
        }
    }

    @Override
    public void onContactRemoved(UserJid jid) {
        ConversationsFragment.updateConversation(fragment, jid);
    }

    @Override
    public void onContactsChanged(final Collection contactsChanged) {
        ConversationsFragment fragment = this.fragment;
        if (contactsChanged != null && !contactsChanged.isEmpty()) {
            final Iterator iterator = contactsChanged.iterator();
            while (iterator.hasNext()) {
                final Jid2 jid = (Jid2) iterator.next();
                ConversationsFragment.updateConversation(fragment, jid);
            }
            // The flag and the refresh come once after the loop, not once per contact, so a batch
            // of five jids leads to one refreshList call.
            final ConversationsFragment fragment2 = this.fragment;
            fragment2.listState.needsRefresh = true;
            if (fragment2.listAdapter != null) {
                fragment2.refreshList();
            }
        } else {
            // No specific contacts given: reload the whole list
            ConversationsFragment.reloadConversations(fragment);
        }
    }
}
