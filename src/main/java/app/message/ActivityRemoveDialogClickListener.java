/*
 * Dialog button handler that removes, from the VerifyPhoneNumber activity, the managed dialog
 * whose id it captured at construction; one instance holds one activity and id pair.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyPhoneNumber;

public final class ActivityRemoveDialogClickListener implements DialogInterface.OnClickListener {
    public final VerifyPhoneNumber activity;
    /**
     * Id handed to removeDialog, so it must be the id the dialog was shown under for the removal
     * to hit it.
     */
    public final int dialogId;

    public ActivityRemoveDialogClickListener(VerifyPhoneNumber activity, int dialogId) {
        this.activity = activity;
        this.dialogId = dialogId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VerifyPhoneNumber activity = this.activity;
        int dialogId = this.dialogId;
        // Skipped when ActivityUtils reports the activity destroyed, so a late click leaves the
        // activity untouched.
        if (!ActivityUtils.isActivityDestroyed(activity)) {
            activity.removeDialog(dialogId);
        }
    }
}
