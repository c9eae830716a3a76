/*
 * A search GIF page that also keeps its query; all other arguments go unchanged to SearchGifPage.
 */
package app.message;

import android.app.Activity;
import android.view.LayoutInflater;

/**
 * A GIF picker page of the GIFs matching a query.
 */
public class QueryGifPage extends SearchGifPage {
    public final String query;

    public QueryGifPage(Activity activity, LayoutInflater inflater, SelectionListener selectionListener, AppServices appServices,
                        GifCache gifCache, MediaServices mediaServices, UiServices uiServices, SettingsStore settingsStore, String query) {
        super(activity, inflater, selectionListener, appServices, gifCache, mediaServices, uiServices, settingsStore);
        // Stored after super returns, so code run by the superclass constructor still sees query
        // as null.
        this.query = query;
    }
}
