/*
 * Wraps a list of emojis, which keeps the order it is given in.
 */
package app.message;

import java.util.List;

/**
 * The emojis that a search found, best match first.
 */
public class EmojiSearchResult {
    public final List<EmojiDescriber> items;

    public EmojiSearchResult(List<EmojiDescriber> items) {
        this.items = items;
    }

    /**
     * Count of the wrapped items.
     */
    public int size() {
        return this.items.size();
    }
}
