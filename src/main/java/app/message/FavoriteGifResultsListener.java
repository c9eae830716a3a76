/*
 * Hides the favorites page's progress container once GIF results arrive, and shows the page's
 * empty text only when there are none; it is the GIF adapter's results callback, kept per page.
 */
package app.message;

import android.view.View;

/**
 * Shows the favorite page's GIFs once they are in, or its empty text when there are none.
 */
public class FavoriteGifResultsListener implements GifResultsListener {
    public final FavoritesGifPage page;

    public FavoriteGifResultsListener(FavoritesGifPage page) {
        this.page = page;
    }

    @Override
    public void onResultsAvailable(boolean hasResults) {
        // Results that come after the page's view is gone have nothing to show on.
        if (this.page.progressContainer != null) {
            this.page.progressContainer.setVisibility(View.GONE);
            this.page.emptyText.setVisibility(hasResults ? View.GONE : View.VISIBLE);
        }
    }
}
