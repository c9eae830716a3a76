/*
 * Scroll listener that asks the sticker fragment's paginator for more results whenever the grid
 * scrolls vertically.
 */
package app.message;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.picker.search.StickerSearchDialogFragment;

public class StickerScrollListener extends RecyclerView.OnScrollListener {
    public final StickerSearchDialogFragment fragment;

    public StickerScrollListener(StickerSearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Zero-delta calls after a layout pass and horizontal-only scrolls do not trigger loading.
        if (dy != 0) {
            this.fragment.stickerPaginator.loadMore();
        }
    }
}
