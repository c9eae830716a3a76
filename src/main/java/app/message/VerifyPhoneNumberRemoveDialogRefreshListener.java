/*
 * Button handler that removes the dialog with the stored id from VerifyPhoneNumber unless the
 * activity is destroyed, then calls onDialogDismissed on the activity.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyPhoneNumber;

public final class VerifyPhoneNumberRemoveDialogRefreshListener implements DialogInterface.OnClickListener {
    public final VerifyPhoneNumber number;
    public final int dialogId;

    public VerifyPhoneNumberRemoveDialogRefreshListener(VerifyPhoneNumber number, int dialogId) {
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
        // Reached even when the destroyed check skipped the removal, so onDialogDismissed can run
        // on a torn-down activity.
        verifyPhoneNumber.onDialogDismissed();
    }
}
