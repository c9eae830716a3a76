/*
 * The recent-GIF counterpart of the favorites task: recentGifs loads from gifDataStore in
 * doInBackground, and onPostExecute hands the result to the adapter.
 */
package app.message;

import java.util.List;

/**
 * Reads the recent GIFs off the main thread and hands them to the page's adapter.
 */
public class LoadRecentGifsTask extends BackgroundTask {
    public final GifDataStore gifDataStore;
    public final RecentGifs recentGifs;
    public final RecentGifAdapter adapter;

    public LoadRecentGifsTask(GifDataStore gifDataStore, RecentGifs recentGifs, RecentGifAdapter adapter) {
        this.gifDataStore = gifDataStore;
        this.recentGifs = recentGifs;
        this.adapter = adapter;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.recentGifs.load(this.gifDataStore);
    }

    @Override
    protected void onPostExecute(Object gifs) {
        // A result that is not a List throws ClassCastException here; the elements themselves are
        // not checked.
        this.adapter.setGifs((List<Gif>) gifs);
    }
}
