/*
 * A mutable int holder, 0 until the dialog sets it.
 */
package app.message;

/**
 * The list position a dialog has checked.
 */
public class PositionHolder {
    public int index;
}
