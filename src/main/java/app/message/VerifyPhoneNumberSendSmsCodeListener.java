/*
 * Button handler that removes its dialog unless VerifyPhoneNumber is destroyed and resets the UI
 * state to 0 and the registration state to 1. It then clears the stored phone number and requests
 * a code tagged "verify-tmg " followed by the number, without the country code.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyPhoneNumber;

public final class VerifyPhoneNumberSendSmsCodeListener implements DialogInterface.OnClickListener {
    public final VerifyPhoneNumber number;
    public final int dialogId;

    public VerifyPhoneNumberSendSmsCodeListener(VerifyPhoneNumber number, int dialogId) {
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
        verifyPhoneNumber.updateUiState(0);
        verifyPhoneNumber.registrationState.setState(1);
        String phone = verifyPhoneNumber.phoneNumber;
        // A null number becomes an empty string, so the tag is then just the prefix.
        if (phone == null) {
            phone = "";
        }
        // The number is cleared only after it has been copied into the local, so this order keeps
        // it in the tag.
        verifyPhoneNumber.phoneNumber = null;
        verifyPhoneNumber.codeRequester.requestCode(verifyPhoneNumber, LogUtils.concat("verify-tmg ", phone), false, null);
    }
}
