/*
 * Gathers the services a GIF search page needs; subclasses decide which results it shows.
 * gifProvider is read from mediaServices once, at construction. The page keeps that provider even
 * if mediaServices later holds another.
 */
package app.message;

import android.app.Activity;
import android.view.LayoutInflater;

/**
 * A GIF picker page of the GIF search service's results: trending, or a query's.
 */
public abstract class SearchGifPage extends PickerPage {
    public final AppServices appServices;
    public final GifCache gifCache;
    public final MediaServices mediaServices;
    public final UiServices uiServices;
    public final SettingsStore settingsStore;
    public final GifProvider gifProvider;

    public SearchGifPage(Activity activity, LayoutInflater inflater, SelectionListener selectionListener, AppServices appServices,
                         GifCache gifCache, MediaServices mediaServices, UiServices uiServices, SettingsStore settingsStore) {
        super(activity, inflater, selectionListener);
        this.appServices = appServices;
        this.gifCache = gifCache;
        this.mediaServices = mediaServices;
        this.uiServices = uiServices;
        this.settingsStore = settingsStore;
        this.gifProvider = mediaServices.gifProvider;
    }
}
