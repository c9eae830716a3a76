/*
 * A single shared negative-button handler, created once in the static block. Each click forwards
 * to SettingsActivity.onCancelClicked, which dismisses the dialog it receives.
 */
package com.app.settings;

public final class CancelClickListener extends SettingsActivity implements android.content.DialogInterface.OnClickListener {
    public static final CancelClickListener instance;

    public final void onClick(android.content.DialogInterface dialog, int which) {
        SettingsActivity.onCancelClicked(dialog, which);
    }

    private CancelClickListener() {
        super();
    }

    static {
        CancelClickListener cancelClickListener = new CancelClickListener();
        instance = cancelClickListener;
    }
}
