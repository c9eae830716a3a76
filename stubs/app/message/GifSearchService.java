// Stand-in for the GIF search service (the web service the GIF picker searches), in process: it
// searches the GIFs it was given, by the words they were tagged with; trending lists them by how
// often they were sent. An app run gives it none, so its searches find nothing.
package app.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GifSearchService implements GifProvider {
    public static final GifSearchService INSTANCE = new GifSearchService();

    private final Map<String, Gif> gifs = new LinkedHashMap<>();
    private final Map<String, String> tags = new HashMap<>();
    private final Map<String, Integer> shares = new HashMap<>();

    /** Gives the service a GIF with the words it can be found by. */
    public synchronized void add(Gif gif, String words) {
        this.gifs.put(gif.id, gif);
        this.tags.put(gif.id, words.toLowerCase(Locale.US));
    }

    /** Counts a send of the GIF, for trending. */
    public synchronized void share(Gif gif) {
        this.shares.merge(gif.id, 1, Integer::sum);
    }

    @Override
    public synchronized List<Gif> fetch(String query, int offset, int count) {
        List<Gif> found = new ArrayList<>();
        for (Gif gif : this.gifs.values()) {
            if (query == null || matches(this.tags.get(gif.id), query.toLowerCase(Locale.US).trim().split("\\s+"))) {
                found.add(gif);
            }
        }
        if (query == null) {
            found.sort((a, b) -> Integer.compare(this.shares.getOrDefault(b.id, 0), this.shares.getOrDefault(a.id, 0)));
        }
        return new ArrayList<>(found.subList(Math.min(offset, found.size()), Math.min(offset + count, found.size())));
    }

    private static boolean matches(String tagged, String[] words) {
        for (String word : words) {
            if (!(" " + tagged + " ").contains(" " + word)) {
                return false;
            }
        }
        return true;
    }
}
