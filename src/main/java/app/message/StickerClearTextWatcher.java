/*
 * Text watcher that holds the sticker search fragment and its clear button; it overrides no
 * callbacks from its adapter base.
 */
package app.message;

import android.view.View;

import com.whatsapp.picker.search.StickerSearchDialogFragment;

public class StickerClearTextWatcher extends TextWatcherAdapter {
    public final StickerSearchDialogFragment fragment;
    public final View clearButton;

    public StickerClearTextWatcher(StickerSearchDialogFragment fragment, View clearButton) {
        this.fragment = fragment;
        this.clearButton = clearButton;
    }
}
