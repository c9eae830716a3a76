/*
 * Scroll listener that asks the GIF fragment's paginator for more results whenever the grid
 * scrolls vertically.
 */
package app.message;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.picker.search.GifSearchDialogFragment;

public class GifScrollListener extends RecyclerView.OnScrollListener {
    public final GifSearchDialogFragment fragment;

    public GifScrollListener(GifSearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView also calls onScrolled with zero deltas after a layout pass, and
        // horizontal-only scrolls have dy 0; neither case loads more.
        if (dy != 0) {
            fragment.paginator.loadMore();
        }
    }
}
