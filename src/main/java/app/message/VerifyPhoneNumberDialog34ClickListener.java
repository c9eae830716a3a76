/*
 * Button handler for dialog 34 on VerifyPhoneNumber. It removes that dialog unless the activity is
 * destroyed, then calls onDialogDismissed.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyPhoneNumber;

public final class VerifyPhoneNumberDialog34ClickListener implements DialogInterface.OnClickListener {
    public final VerifyPhoneNumber number;

    public VerifyPhoneNumberDialog34ClickListener(VerifyPhoneNumber number) {
        this.number = number;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VerifyPhoneNumber verifyPhoneNumber = this.number;
        if (!ActivityUtils.isActivityDestroyed(verifyPhoneNumber)) {
            verifyPhoneNumber.removeDialog(34);
        }
        // Sits outside the destroyed check, so onDialogDismissed is reached even after teardown.
        verifyPhoneNumber.onDialogDismissed();
    }
}
