/*
 * GIF adapter for the favorites page, where a long press removes a GIF from the favorites.
 */
package app.message;

import android.widget.Toast;

import com.Business5.R;

import java.util.ArrayList;

/**
 * The favorites page's GIFs, loaded by a background task; a long press unstars one.
 */
public class FavoriteGifAdapter extends GifAdapterBase {
    public final TaskExecutor workers;
    public final GifDataStore gifDataStore;
    public final FavoriteGifs favoriteGifs;
    public final UiServices uiServices;
    public BackgroundTask loadTask;

    public FavoriteGifAdapter(ArrayList gifs, AppServices appServices, GifCache gifCache, ExecutorSupplier executorSupplier, GifDataStore gifDataStore,
                              MediaServices mediaServices, FavoriteGifs favoriteGifs, SelectionListener selectionListener, UiServices uiServices,
                              SettingsStore settingsStore, int previewSize) {
        super(gifs, gifCache, selectionListener, previewSize);
        // The shared executor is wrapped in its own TaskExecutor. Of the other arguments, only the
        // GIF store, the favorites and the UI services are kept.
        this.workers = new TaskExecutor(executorSupplier);
        this.gifDataStore = gifDataStore;
        this.favoriteGifs = favoriteGifs;
        this.uiServices = uiServices;
    }

    @Override
    public void onLongPressed(Gif gif) {
        // The change is stored first, so the favorite is cleared even though the list below
        // changes afterwards.
        this.gifDataStore.setFavorite(gif, false);
        this.gifs.remove(gif);
        // A new copy of the shortened list is handed to setGifs, so the adapter does not share the
        // list it just changed.
        setGifs(new ArrayList<>(this.gifs));
        this.uiServices.globalUi.showToast(R.string.gif_removed_from_favorites, Toast.LENGTH_SHORT);
    }
}
