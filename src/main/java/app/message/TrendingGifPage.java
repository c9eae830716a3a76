/*
 * Adds nothing to SearchGifPage: it overrides nothing, and its constructor passes every argument
 * unchanged to the parent. The trending page therefore behaves just as a SearchGifPage built with
 * the same arguments.
 */
package app.message;

import android.app.Activity;
import android.view.LayoutInflater;

/**
 * The GIF picker's page of trending GIFs.
 */
public class TrendingGifPage extends SearchGifPage {
    public TrendingGifPage(Activity activity, LayoutInflater inflater, SelectionListener selectionListener, AppServices appServices,
                           GifCache gifCache, MediaServices mediaServices, UiServices uiServices, SettingsStore settingsStore) {
        super(activity, inflater, selectionListener, appServices, gifCache, mediaServices, uiServices, settingsStore);
    }
}
