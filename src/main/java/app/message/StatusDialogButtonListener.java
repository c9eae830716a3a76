/*
 * Handles any button of the business directory status dialog by checking the action code of the
 * dialog event it was built with.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

/**
 * The status dialog's button; a try-again dialog loads the status again.
 */
public final class StatusDialogButtonListener implements DialogInterface.OnClickListener {
    public final BusinessDirectoryStatusActivity activity;
    public final DialogEvent event;

    public StatusDialogButtonListener(BusinessDirectoryStatusActivity activity, DialogEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Action 1 asks the screen's view model to load the status again. Any other code does
        // nothing here, whichever button was pressed.
        if (this.event.buttonAction == 1) {
            this.activity.viewModel.loadStatus();
        }
    }
}
