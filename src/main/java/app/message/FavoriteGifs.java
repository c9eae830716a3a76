/*
 * Loads the starred GIFs from the store: rows with favorite = 1, ordered by gif_id, at most 200.
 */
package app.message;

import java.util.List;

/**
 * The GIFs the user starred.
 */
public class FavoriteGifs {
    public static final int MAX = 200;
    public static final FavoriteGifs INSTANCE = new FavoriteGifs();

    public List<Gif> load(GifDataStore store) {
        return store.query("favorite = 1", "gif_id", MAX);
    }
}
