/*
 * Accessibility action that passes its id and label straight to ActionCompat.
 */
package app.message;

/**
 * An accessibility action with its label, as some delegates name it.
 */
public final class NodeAction extends ActionCompat {
    public NodeAction(int id, CharSequence label) {
        super(id, label);
    }
}
