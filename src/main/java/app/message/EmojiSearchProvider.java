/*
 * Turns a query into matching emojis in two passes and hands the list to a callback exactly once,
 * whether or not anything matched.
 */
package app.message;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Finds the emojis that a search query stands for: the emojis typed in it, or, for words, the
 * known emojis whose Unicode name holds every word (e.g. "cat face" finds the cat faces).
 */
public class EmojiSearchProvider {

    public void search(String query, Iterable<EmojiDescriber> known, EmojiSearchCallback callback) {
        // A linked set drops duplicates and keeps the order in which the known emojis are
        // iterated.
        Set<EmojiDescriber> found = new LinkedHashSet<>();
        // A null query is treated as an empty one.
        String text = query == null ? "" : query.trim();
        for (EmojiDescriber emoji : known) {
            if (text.contains(emoji.emoji)) {
                found.add(emoji);
            }
        }
        // The name search runs only when the query holds no emoji itself. For example, "Cat  Face"
        // becomes the words "cat" and "face", split on runs of whitespace. Each name must then
        // contain both words as substrings.
        if (found.isEmpty() && !text.isEmpty()) {
            String[] words = text.toLowerCase(Locale.US).split("\\s+");
            for (EmojiDescriber emoji : known) {
                String name = emoji.getName();
                boolean all = true;
                for (String word : words) {
                    all &= name.contains(word);
                }
                if (all) {
                    found.add(emoji);
                }
            }
        }
        // The set is copied into a new list, so the result does not share the set.
        callback.onEmojiSearchResult(new EmojiSearchResult(new ArrayList<>(found)));
    }
}
