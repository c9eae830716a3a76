/*
 * Positive-button handler of the send confirmation dialog. It holds the original listener and item
 * view, and when pressed has onConfirmPositive call that listener with the stored view rather than
 * the dialog.
 */
package com.app.settings;

import android.view.View;

public final class ConfirmPositiveListener extends SettingsActivity implements android.content.DialogInterface.OnClickListener{
    public final View.OnClickListener listener;
    public final View view;

    public ConfirmPositiveListener(View.OnClickListener listener, View view) {
        super();
        this.listener = listener;
        this.view = view;
    }

    public final void onClick(android.content.DialogInterface dialog, int which) {
        SettingsActivity.onConfirmPositive(this.listener, this.view, dialog, which);
    }
}
