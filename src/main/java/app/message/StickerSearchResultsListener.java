/*
 * Consumer that receives a sticker list and pushes it into the search fragment's adapter, then
 * redraws the fragment.
 */
package app.message;

import android.text.TextUtils;

import com.whatsapp.picker.search.StickerSearchDialogFragment;

import java.util.List;
import java.util.function.Consumer;

public final class StickerSearchResultsListener implements Consumer {
    public final StickerSearchDialogFragment fragment;

    public StickerSearchResultsListener(StickerSearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        StickerSearchDialogFragment stickerSearchDialogFragment = this.fragment;
        List list = (List) obj;
        StickerAdapter stickerAdapter = stickerSearchDialogFragment.adapter;
        // Results that arrive before the fragment has an adapter are dropped.
        if (stickerAdapter != null) {
            // The query flag and the results are both set before observers are notified, so they
            // see both changes together.
            stickerAdapter.hasQuery = !TextUtils.isEmpty(stickerSearchDialogFragment.query);
            stickerSearchDialogFragment.adapter.setResults(list);
            ((AdapterBase) stickerSearchDialogFragment.adapter).observable.notifyChanged();
            StickerSearchEmptyState stickerSearchEmptyState = stickerSearchDialogFragment.emptyState;
            if (stickerSearchEmptyState != null) {
                // The empty state is only marked visible here; updateViews runs last and applies
                // the updated state.
                stickerSearchEmptyState.visible = true;
            }
            stickerSearchDialogFragment.updateViews();
        }
    }
}
