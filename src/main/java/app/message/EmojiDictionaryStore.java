/*
 * A lazily made singleton whose synchronized methods share one lock. fill loads the category
 * emojis once and sets fetched; clear empties the dictionary so the next fill reloads it; search
 * fills on demand and matches queries against emoji text and names.
 */
package app.message;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The emoji dictionary: the keyboard's emojis, found by the words of their Unicode names; fetched
 * tells whether it has been filled.
 */
public class EmojiDictionaryStore {
    public static volatile EmojiDictionaryStore instance;

    public final List<EmojiDescriber> entries = new ArrayList<>();
    public boolean fetched;

    public static EmojiDictionaryStore getInstance() {
        if (instance == null) {
            synchronized (EmojiDictionaryStore.class) {
                if (instance == null) {
                    instance = new EmojiDictionaryStore();
                }
            }
        }
        return instance;
    }

    /** Fills the dictionary from the keyboard's categories, once. */
    public synchronized void fill() {
        if (this.fetched) {
            return;
        }
        for (EmojiCategory category : EmojiCategory.values()) {
            for (EmojiShapeCreator shape : category.shapeData) {
                // Entries keep category order, and an emoji listed twice is added twice; search
                // later removes the repeat.
                this.entries.add(shape.emoji);
            }
        }
        this.fetched = true;
    }

    public synchronized void clear() {
        this.entries.clear();
        this.fetched = false;
    }

    public synchronized int getCount() {
        return this.entries.size();
    }

    /**
     * Up to maxResults emojis for the query: those typed in it, then those whose name has every
     * word (only whole words when exactMatch); among them the recent ones and the extra ones first.
     */
    public synchronized List<EmojiDescriber> search(String query, int maxResults, List<EmojiDescriber> recent, List<EmojiDescriber> extra, boolean exactMatch) {
        fill();
        // Insertion order sets priority: recent first, then extra, then the dictionary. A
        // LinkedHashSet keeps each repeated emoji at its first place.
        Set<EmojiDescriber> candidates = new LinkedHashSet<>(recent);
        candidates.addAll(extra);
        candidates.addAll(this.entries);
        String text = query == null ? "" : query.trim().toLowerCase(Locale.US);
        Set<EmojiDescriber> found = new LinkedHashSet<>();
        for (EmojiDescriber emoji : candidates) {
            // An empty or blank query finds nothing. A query that contains an emoji's own text
            // also matches it, e.g. a pasted emoji.
            if (!text.isEmpty() && (text.contains(emoji.emoji) || namesAll(emoji.getName(), text.split("\\s+"), exactMatch))) {
                found.add(emoji);
            }
        }
        List<EmojiDescriber> results = new ArrayList<>(found);
        // The sublist is a view of results; a negative maxResults makes subList throw.
        return results.size() > maxResults ? results.subList(0, maxResults) : results;
    }

    private static boolean namesAll(String name, String[] words, boolean exactMatch) {
        String padded = " " + name + " ";
        for (String word : words) {
            // Words may come in any order. For example, with the name "red heart" and the query
            // "he", " red heart " contains " he", but with exactMatch " he " is missing, so there
            // is no match.
            if (!padded.contains(exactMatch ? " " + word + " " : " " + word)) {
                return false;
            }
        }
        return true;
    }
}
