/*
 * When the dialog closes, by a button or otherwise, it sets the screen's dialog field to null, so
 * the screen drops its reference to the closed dialog. The event is only stored.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

/**
 * The status dialog closed: the screen keeps no reference to it.
 */
public final class StatusDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BusinessDirectoryStatusActivity activity;
    public final DialogEvent event;

    public StatusDialogDismissListener(BusinessDirectoryStatusActivity activity, DialogEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.activity.dialog = null;
    }
}
