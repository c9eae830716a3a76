/*
 * Holds a found message row's primary and secondary texts, fixed at construction.
 */
package app.message;

/**
 * The parts of a found message's row besides its text: the chat, and who wrote it.
 */
public class SearchResult {
    public final CharSequence primary;
    public final CharSequence secondary;

    public SearchResult(CharSequence primary, CharSequence secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
