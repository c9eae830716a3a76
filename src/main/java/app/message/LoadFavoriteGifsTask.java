/*
 * doInBackground has favoriteGifs load from gifDataStore, and BackgroundTask passes that result on
 * to onPostExecute, which gives it to the adapter.
 */
package app.message;

import java.util.List;

/**
 * Reads the favorite GIFs off the main thread and hands them to the page's adapter.
 */
public class LoadFavoriteGifsTask extends BackgroundTask {
    public final GifDataStore gifDataStore;
    public final FavoriteGifs favoriteGifs;
    public final FavoriteGifAdapter adapter;

    public LoadFavoriteGifsTask(GifDataStore gifDataStore, FavoriteGifs favoriteGifs, FavoriteGifAdapter adapter) {
        this.gifDataStore = gifDataStore;
        this.favoriteGifs = favoriteGifs;
        this.adapter = adapter;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.favoriteGifs.load(this.gifDataStore);
    }

    @Override
    protected void onPostExecute(Object gifs) {
        // The cast is unchecked: a result that is not a list throws ClassCastException here, and
        // null passes through to setGifs.
        this.adapter.setGifs((List<Gif>) gifs);
    }
}
