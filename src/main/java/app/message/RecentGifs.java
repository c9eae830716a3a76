/*
 * Queries the given store for at most 50 GIFs that have a last-sent time, most recent first.
 */
package app.message;

import java.util.List;

/**
 * The GIFs sent last, newest first.
 */
public class RecentGifs {
    public static final int MAX = 50;
    public static final RecentGifs INSTANCE = new RecentGifs();

    public List<Gif> load(GifDataStore store) {
        return store.query("last_sent IS NOT NULL", "last_sent DESC", MAX);
    }
}
