/*
 * Shows a GifQuery's pages in a grid, with one loading row after the GIFs until the query is
 * exhausted.
 */
package app.message;

import java.util.List;

/**
 * The GIFs of a search (or the trending list), a page at a time, with a loading row spanning the
 * grid while more may come.
 */
public class SearchGifAdapter extends GifAdapterBase {
    public final MediaServices mediaServices;
    public GifQuery gifQuery;

    public SearchGifAdapter(AppServices appServices, GifCache gifCache, MediaServices mediaServices, UiServices uiServices,
                            SelectionListener selectionListener, SettingsStore settingsStore, int previewSize) {
        super(null, gifCache, selectionListener, previewSize);
        this.mediaServices = mediaServices;
    }

    /** Shows the query's results, from its first page on. */
    public void setGifQuery(GifQuery gifQuery) {
        this.gifQuery = gifQuery;
        gifQuery.listener = results -> {
            // Results from a query that a later setGifQuery replaced are dropped, so a slow
            // earlier page cannot overwrite the new list.
            if (this.gifQuery == gifQuery) {
                setGifs((List<Gif>) results);
            }
        };
        // Clearing and notifying before loadMore empties the grid at once, instead of showing the
        // old query's GIFs.
        this.gifs.clear();
        this.observable.notifyChanged();
        gifQuery.loadMore();
    }

    /** The loading row takes the whole width. */
    public boolean isFullSpan(int position) {
        return position >= this.gifs.size();
    }

    @Override
    public int getItemCount() {
        // For example, 20 GIFs with more to come give 21 items, and position 20 is the loading row
        // that isFullSpan marks.
        return this.gifs.size() + (this.gifQuery != null && !this.gifQuery.exhausted ? 1 : 0);
    }
}
