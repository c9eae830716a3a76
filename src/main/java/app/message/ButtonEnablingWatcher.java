/*
 * Keeps a button enabled only while the watched text is not empty, re-checking after every edit.
 */
package app.message;

import android.text.Editable;
import android.widget.Button;

public class ButtonEnablingWatcher extends SimpleTextWatcher {
    public final Button button;

    public ButtonEnablingWatcher(final Button button) {
        this.button = button;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // The whole current text is tested, so deleting the last character disables the button
        // again.
        final boolean empty = StreamUtils.isEmptyText(editable.toString());
        final Button button = this.button;
        if (empty) {
            button.setEnabled(false);
        }
        else {
            button.setEnabled(true);
        }
    }
}
