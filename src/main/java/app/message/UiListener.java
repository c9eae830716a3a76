/*
 * Every callback has an empty default body, so subclasses override only the events they handle and
 * the rest do nothing.
 */
package app.message;

/**
 * Told when the chats list should refresh, animate, select a chat or show a chat's state.
 */
public abstract class UiListener {
    public void onRefreshRequested() {
    }

    public void onAnimationRequested(int animationBehaviour) {
    }

    public void onItemSelected(Jid2 jid) {
    }

    public void onJidStateChanged(Jid2 jid, boolean start) {
    }
}
