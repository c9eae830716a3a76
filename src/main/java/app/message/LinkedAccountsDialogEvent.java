/*
 * An immutable pair of event type and reason code, both fixed when the event is constructed.
 */
package app.message;

/**
 * A step of the profile import flow (0 none, 1 and 2 confirm, 3 sending, 4 done, 5 and 6 error)
 * with the reason of an error.
 */
public final class LinkedAccountsDialogEvent {
    public final int type;
    public final int reason;

    public LinkedAccountsDialogEvent(int type, int reason) {
        this.type = type;
        this.reason = reason;
    }
}
