/*
 * Closes the edit screen's progress dialog, then shows a cancelable alert whose message is the
 * string resource given at construction and whose only button is an OK with no listener.
 */
package app.message;

import com.Business5.R;
import com.whatsapp.biz.profile.address.EditBusinessAddressActivity;

public final class ShowErrorDialogRunnable implements Runnable {

    public final EditBusinessAddressActivity activity;
    public final int messageResId;

    public ShowErrorDialogRunnable(EditBusinessAddressActivity editBusinessAddressActivity, int messageResId) {
        this.activity = editBusinessAddressActivity;
        this.messageResId = messageResId;
    }

    @Override
    public final void run() {
        EditBusinessAddressActivity editBusinessAddressActivity = this.activity;
        int messageResId = this.messageResId;
        editBusinessAddressActivity.dismissProgressDialog();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(editBusinessAddressActivity);
        // The text is resolved through the builder's context, so messageResId must be a valid
        // string resource id, or getText throws.
        CharSequence text = alertDialogBuilder.params.context.getText(messageResId);
        AlertParams alertParams = alertDialogBuilder.params;
        alertParams.message = text;
        alertParams.cancelable = true;
        alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
        alertDialogBuilder.show();
    }
}
