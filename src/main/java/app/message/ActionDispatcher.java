/*
 * A static helper with no state, where dispatch only forwards the type and the task to the
 * listener's onAction.
 */
package app.message;

/**
 * Hands a server-driven action to the listener that runs it.
 */
public final class ActionDispatcher {
    private ActionDispatcher() {
    }

    public static void dispatch(ActionListener listener, ActionType type, ActionTask task) {
        listener.onAction(type, task);
    }
}
