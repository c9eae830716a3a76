/*
 * Button handler that removes its dialog unless VerifyPhoneNumber is destroyed and resets the UI
 * state to 0 and the registration state to 1. It then requests a code tagged "verify-tma "
 * followed by the full international number.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyPhoneNumber;

public final class VerifyPhoneNumberSendTmaCodeListener implements DialogInterface.OnClickListener {
    public final VerifyPhoneNumber number;
    public final int dialogId;

    public VerifyPhoneNumberSendTmaCodeListener(VerifyPhoneNumber number, int dialogId) {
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
        // String concatenation turns a null countryCode or phoneNumber into the text "null"; for
        // example, country code 1 with a null number gives +1null.
        String fullNumber = "+" + verifyPhoneNumber.countryCode + verifyPhoneNumber.phoneNumber;
        // Cleared only after the full number has been built on the line above.
        verifyPhoneNumber.phoneNumber = null;
        verifyPhoneNumber.codeRequester.requestCode(verifyPhoneNumber, LogUtils.concat("verify-tma ", fullNumber), false, null);
    }
}
