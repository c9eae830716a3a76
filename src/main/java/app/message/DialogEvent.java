/*
 * An immutable value a view model hands its screen; buttonAction is a plain int that is not
 * checked here, so any value other than 0 or 1 passes through unchanged.
 */
package app.message;

/**
 * A dialog that a view model asks its screen to show: title, message, and what its button does
 * (0 nothing more, 1 try again).
 */
public class DialogEvent {
    public final String title;
    public final String message;
    public final int buttonAction;

    public DialogEvent(String title, String message, int buttonAction) {
        this.title = title;
        this.message = message;
        this.buttonAction = buttonAction;
    }
}
