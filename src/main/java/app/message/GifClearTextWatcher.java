/*
 * Text watcher that holds the GIF search fragment, its clear button and a runnable slot; it
 * overrides no callbacks from its adapter base.
 */
package app.message;

import android.view.View;

import com.whatsapp.picker.search.GifSearchDialogFragment;

public class GifClearTextWatcher extends TextWatcherAdapter {
    public Runnable clearRunnable;
    public final GifSearchDialogFragment fragment;
    public final View clearButton;

    public GifClearTextWatcher(GifSearchDialogFragment fragment, View clearButton) {
        this.fragment = fragment;
        this.clearButton = clearButton;
    }
}
