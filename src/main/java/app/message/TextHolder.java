/*
 * Pairs a mutable text, starting null, with the listener fixed at construction.
 */
package app.message;

/**
 * Holds a text and the listener told when it changes.
 */
public class TextHolder {
    public final Listener listener;
    public String text;

    public TextHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onTextChanged();
    }
}
