/*
 * A callback given the contact and the jid from an acknowledged number change.
 */
package app.message;

/**
 * Takes a contact's number change that the user acknowledged in the notice dialog.
 */
public interface ChangeNumberHandler {
    void onChangeNumber(ContactEntry contact, Jid2 jid);
}
