/*
 * A picker page that keeps the GIF cache, executor supplier, data store and recent-GIF list it is
 * given, for loading and showing the GIFs sent last. The base page gets the activity, inflater and
 * selection listener.
 */
package app.message;

import android.app.Activity;
import android.view.LayoutInflater;

/**
 * The GIF picker's page of the GIFs sent last.
 */
public class RecentGifPage extends PickerPage {
    public final GifCache gifCache;
    public final ExecutorSupplier executorSupplier;
    public final GifDataStore gifDataStore;
    public final RecentGifs recentGifs;

    public RecentGifPage(Activity activity, LayoutInflater inflater, SelectionListener selectionListener, GifCache gifCache,
                         ExecutorSupplier executorSupplier, GifDataStore gifDataStore, RecentGifs recentGifs) {
        super(activity, inflater, selectionListener);
        this.gifCache = gifCache;
        this.executorSupplier = executorSupplier;
        this.gifDataStore = gifDataStore;
        this.recentGifs = recentGifs;
    }
}
