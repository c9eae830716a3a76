/*
 * Button handler that removes the dialog with the stored id from VerifyPhoneNumber unless the
 * activity is destroyed, then calls handleDialogAction on the activity.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyPhoneNumber;

public final class VerifyPhoneNumberRemoveDialogCallListener implements DialogInterface.OnClickListener {
    public final VerifyPhoneNumber number;
    public final int dialogId;

    public VerifyPhoneNumberRemoveDialogCallListener(VerifyPhoneNumber number, int dialogId) {
        this.number = number;
        this.dialogId = dialogId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VerifyPhoneNumber verifyPhoneNumber = this.number;
        int id = dialogId;
        if (!ActivityUtils.isActivityDestroyed(verifyPhoneNumber)) {
            verifyPhoneNumber.removeDialog(id);
        }
        // Reached even when the destroyed check skipped the removal, so handleDialogAction can run
        // on a torn-down activity.
        verifyPhoneNumber.handleDialogAction();
    }
}
