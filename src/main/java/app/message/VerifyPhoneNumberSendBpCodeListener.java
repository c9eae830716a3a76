/*
 * Button handler that removes its dialog unless VerifyPhoneNumber is destroyed, then asks the
 * activity's codeRequester for a new code. The request is tagged "verify-bp " followed by the full
 * number.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyPhoneNumber;

public final class VerifyPhoneNumberSendBpCodeListener implements DialogInterface.OnClickListener {
    public final VerifyPhoneNumber number;
    public final int dialogId;

    public VerifyPhoneNumberSendBpCodeListener(VerifyPhoneNumber number, int dialogId) {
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
        // The full number is "+", then countryCode, then phoneNumber; for example, 1 and 5550100
        // give +15550100. Unlike the SMS and TMA listeners, this one leaves phoneNumber and both
        // states unchanged.
        String fullNumber = LogUtils.builderOf("+").append(verifyPhoneNumber.countryCode).append(verifyPhoneNumber.phoneNumber).toString();
        verifyPhoneNumber.codeRequester.requestCode(verifyPhoneNumber, LogUtils.concat("verify-bp ", fullNumber), false, null);
    }
}
