/*
 * Routes UI requests to the fragment. Refresh, item selection and jid state changes are posted to
 * the globalUi handler and run later on its thread. Animation behaviour is applied at once on the
 * caller's thread.
 */
package app.message;

import android.os.Handler;

import com.whatsapp.conversationslist.ConversationsFragment;

public class ConversationsUiObserver extends UiListener {
    public final ConversationsFragment fragment;

    public ConversationsUiObserver(final ConversationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshRequested() {
        ConversationsFragment fragment = this.fragment;
        Handler handler = fragment.globalUi.handler;
        Runnable runnable = () -> {
            fragment.handleRefresh();
        };
        handler.post(runnable);
    }

    @Override
    public void onAnimationRequested(int animationBehaviour) {
        ConversationsFragment fragment = this.fragment;
        fragment.applyAnimationBehaviour(animationBehaviour);
    }

    @Override
    public void onItemSelected(final Jid2 jid) {
        // The selected jid is not passed on, since handleItemSelected takes no argument.
        final ConversationsFragment fragment = this.fragment;
        Handler handler = fragment.globalUi.handler;
        Runnable runnable = () -> {
            fragment.handleItemSelected();
        };
        handler.post(runnable);
    }

    @Override
    public void onJidStateChanged(final Jid2 jid, final boolean start) {
        Handler handler = fragment.globalUi.handler;
        // JidStartRunnable receives this observer plus the jid and start flag, so the posted work
        // keeps both values.
        JidStartRunnable runnable = new JidStartRunnable(this, jid, start);
        handler.post(runnable);
    }
}
