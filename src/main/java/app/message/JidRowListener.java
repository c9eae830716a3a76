/*
 * Base listener whose methods do nothing, so subclasses override only the chat list events they
 * need.
 */
package app.message;

/**
 * Told when a chat's row or group changes, or when the whole list must be read again.
 */
public abstract class JidRowListener {
    public void onReloadRequested(Jid2 jid) {
    }

    public void onRowChanged(Jid2 jid) {
    }

    public void onGroupChanged(Jid2 jid) {
    }
}
