/*
 * The type is fixed when the event is made, while handled starts false and is a plain field with
 * no locking.
 */
package app.message;

/**
 * A one-time event for a screen, by type; handled is set once a screen has acted on it.
 */
public class UiEvent {
    public final int type;
    public boolean handled;

    public UiEvent(int type) {
        this.type = type;
    }
}
