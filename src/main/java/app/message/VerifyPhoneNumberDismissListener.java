/*
 * Dismiss listener that forwards each dismissal of the dialog it is attached to onto
 * VerifyPhoneNumber.onDialogDismissed, without removing any dialog or checking whether the
 * activity is destroyed.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyPhoneNumber;

public final class VerifyPhoneNumberDismissListener implements DialogInterface.OnDismissListener {
    public final VerifyPhoneNumber number;

    public VerifyPhoneNumberDismissListener(VerifyPhoneNumber number) {
        this.number = number;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        number.onDialogDismissed();

    }
}
