/*
 * Gathers everything the favorites GIF page uses. The activity, inflater and selection listener go
 * to PickerPage, and the rest are kept as final fields. FavoriteGifResultsListener later reads
 * this page's inherited progressContainer and emptyText to show either the loaded GIFs or the
 * empty state.
 */
package app.message;

import android.app.Activity;
import android.view.LayoutInflater;

/**
 * The GIF picker's page of the starred GIFs.
 */
public class FavoritesGifPage extends PickerPage {
    public final AppServices appServices;
    public final GifCache gifCache;
    public final ExecutorSupplier executorSupplier;
    public final GifDataStore gifDataStore;
    public final MediaServices mediaServices;
    public final FavoriteGifs favoriteGifs;
    public final UiServices uiServices;
    public final SettingsStore settingsStore;

    public FavoritesGifPage(Activity activity, LayoutInflater inflater, SelectionListener selectionListener, AppServices appServices,
                            GifCache gifCache, ExecutorSupplier executorSupplier, GifDataStore gifDataStore, MediaServices mediaServices,
                            FavoriteGifs favoriteGifs, UiServices uiServices, SettingsStore settingsStore) {
        // The fields below are set only after PickerPage's constructor returns, so they read as
        // null while it runs.
        super(activity, inflater, selectionListener);
        this.appServices = appServices;
        this.gifCache = gifCache;
        this.executorSupplier = executorSupplier;
        this.gifDataStore = gifDataStore;
        this.mediaServices = mediaServices;
        this.favoriteGifs = favoriteGifs;
        this.uiServices = uiServices;
        this.settingsStore = settingsStore;
    }
}
