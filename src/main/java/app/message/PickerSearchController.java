/*
 * Sits between the search dialog and the code that opened it. It forwards picker results and
 * sticker selections to whichever listeners are set and dismisses the dialog on request. Each
 * forward does nothing while its listener is null, so callers may attach listeners late or never.
 */
package app.message;

import com.whatsapp.picker.search.PickerSearchDialogFragment;

import java.util.List;

public class PickerSearchController implements StickerSelectionListener, SelectionListener {
    /**
     * Null while no dialog is attached; dismissPicker then only records its flag.
     */
    public PickerSearchDialogFragment fragment;
    public final StickersLoader stickersLoader;

    public SearchResultsHolder searchResultsHolder;
    public SelectionListener selectionListener;
    public StickerSelectionListener stickerSendListener;

    public List stickers;
    public StickerSearchOptions stickerSearchOptions;

    public boolean dismissed;
    public boolean openPickerOnDismiss;

    public PickerSearchController(StickersLoader stickersLoader) {
        this.stickersLoader = stickersLoader;
    }

    public void dismissPicker(boolean openPickerOnDismiss) {
        // The flag is recorded before dismissal, whether or not a fragment is attached, so it is
        // set even when there is nothing to dismiss.
        this.openPickerOnDismiss = openPickerOnDismiss;
        PickerSearchDialogFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    @Override
    public void onResult(PickerResult result) {
        SelectionListener listener = this.selectionListener;
        if (listener != null)
            listener.onResult(result);
    }

    @Override
    public void onStickerSelected(final Sticker sticker, final Integer origin, int position) {
        StickerSelectionListener listener = this.stickerSendListener;
        if (listener != null) {
            listener.onStickerSelected(sticker, origin, position);
        }
    }
}
