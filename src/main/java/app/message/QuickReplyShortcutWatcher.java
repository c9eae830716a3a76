/*
 * Hands the full shortcut text to the quick reply edit activity's onShortcutTextChanged after
 * every change, leaving what follows to that method.
 */
package app.message;

import android.text.Editable;

import com.whatsapp.quickreply.QuickReplySettingsEditActivity;

public class QuickReplyShortcutWatcher extends SimpleTextWatcher {
    public final QuickReplySettingsEditActivity activity;

    public QuickReplyShortcutWatcher(final QuickReplySettingsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        this.activity.onShortcutTextChanged(editable.toString());
    }
}
