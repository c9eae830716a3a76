/*
 * Installed by showSendConfirmation in place of the real listener. It keeps the item view and that
 * listener, and routes every click to confirmThenClick so a dialog appears first.
 */
package com.app.settings;

import android.view.View;

public final class ConfirmClickListener extends SettingsActivity implements View.OnClickListener {
    public final View view;
    public final View.OnClickListener listener;

    public ConfirmClickListener(View view, View.OnClickListener listener) {
        super();
        this.view = view;
        this.listener = listener;
    }

    public final void onClick(View v) {
        SettingsActivity.confirmThenClick(this.view, this.listener, v);
    }
}
