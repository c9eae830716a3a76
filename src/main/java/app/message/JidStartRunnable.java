/*
 * Runnable that asks the conversations fragment held by the observer to refresh one chat's row.
 */
package app.message;

import com.whatsapp.conversationslist.ConversationsFragment;

/**
 * Redraws the row of the chat whose state (typing, recording) started or stopped.
 */
public final class JidStartRunnable implements Runnable {
    public final ConversationsUiObserver observer;
    public final Jid2 jid;
    public final boolean start;

    public JidStartRunnable(ConversationsUiObserver observer, Jid2 jid, boolean start) {
        this.observer = observer;
        this.jid = jid;
        this.start = start;
    }

    @Override
    public void run() {
        // Reads observer.fragment when the task runs rather than when it is built, so it uses
        // whatever fragment the observer holds at that moment.
        ConversationsFragment.updateConversation(this.observer.fragment, this.jid);
    }
}
