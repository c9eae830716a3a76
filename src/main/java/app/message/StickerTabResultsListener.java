/*
 * Consumer bound to one tab position that ignores its value and reloads that tab's adapter with
 * the dialog's stickers at the same position.
 */
package app.message;

import com.whatsapp.picker.search.StickerSearchDialogFragment;
import com.whatsapp.picker.search.StickerSearchTabFragment;

import java.util.function.Consumer;

public final class StickerTabResultsListener implements Consumer {
    public final StickerSearchTabFragment fragment;
    public final StickerSearchDialogFragment dialogFragment;
    public final int position;

    /**
     * The position is fixed at construction, so each tab needs its own listener instance.
     */
    public StickerTabResultsListener(StickerSearchTabFragment fragment, StickerSearchDialogFragment dialogFragment, int position) {
        this.fragment = fragment;
        this.dialogFragment = dialogFragment;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        StickerSearchTabFragment stickerSearchTabFragment = this.fragment;
        StickerSearchDialogFragment stickerSearchDialogFragment = this.dialogFragment;
        int position = this.position;
        StickerAdapter stickerAdapter = stickerSearchTabFragment.adapter;
        // Nothing happens before the tab fragment has an adapter.
        if (stickerAdapter != null) {
            stickerAdapter.setResults(stickerSearchDialogFragment.getStickersAt(position));
            ((AdapterBase) stickerSearchTabFragment.adapter).observable.notifyChanged();
        }
    }
}
