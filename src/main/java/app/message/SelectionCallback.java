/*
 * A single callback that receives the chosen value as a string.
 */
package app.message;

/**
 * Told which phone number was chosen.
 */
public interface SelectionCallback {
    void onSelected(String value);
}
