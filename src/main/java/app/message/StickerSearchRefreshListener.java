/*
 * Consumer that ignores its value and re-runs sticker filtering on the fragment's search
 * controller, so filteredResults is rebuilt from current state.
 */
package app.message;

import com.whatsapp.picker.search.StickerSearchDialogFragment;

import java.util.function.Consumer;

public final class StickerSearchRefreshListener implements Consumer {
    public final StickerSearchDialogFragment fragment;

    public StickerSearchRefreshListener(StickerSearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.searchController.filterResults();
    }
}
