/*
 * Closes the edit screen's progress dialog, then hands a ShowErrorDialogRunnable with the
 * no-internet message to runOnUiThread.
 */
package app.message;

import com.Business5.R;
import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;

public final class NoInternetRunnable implements Runnable {

    public final EditBusinessAddressActivity activity;

    public NoInternetRunnable(EditBusinessAddressActivity editBusinessAddressActivity) {
        this.activity = editBusinessAddressActivity;
    }

    @Override
    public final void run() {
        EditBusinessAddressActivity editBusinessAddressActivity = this.activity;
        editBusinessAddressActivity.dismissProgressDialog();
        // runOnUiThread runs the task at once if this is already on the UI thread, otherwise it
        // posts it.
        editBusinessAddressActivity.runOnUiThread(new ShowErrorDialogRunnable(editBusinessAddressActivity, R.string.edit_business_address_error_dialog_no_internet));
    }
}
