/*
 * When results arrive, hides the page's progress view and shows the empty text only when
 * hasResults is false. Both views are read from the page at that moment, not when the listener was
 * made.
 */
package app.message;

import android.view.View;

/**
 * Shows the recent page's GIFs once they are in, or its empty text when there are none.
 */
public class RecentGifResultsListener implements GifResultsListener {
    public final RecentGifPage page;

    public RecentGifResultsListener(RecentGifPage page) {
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
