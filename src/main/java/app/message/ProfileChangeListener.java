/*
 * Receives the jid of a contact whose profile photo changed.
 */
package app.message;

/**
 * Told when a contact's profile photo changed.
 */
public interface ProfileChangeListener {
    void onProfileChanged(Jid2 jid);
}
