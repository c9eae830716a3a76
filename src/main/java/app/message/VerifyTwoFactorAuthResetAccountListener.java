/*
 * Positive-button handler of the secondary wipe confirmation. It calls resetAccount on
 * VerifyTwoFactorAuth with null, 2 and false, whichever button value it receives.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyTwoFactorAuth;

public final class VerifyTwoFactorAuthResetAccountListener implements DialogInterface.OnClickListener {
    public final VerifyTwoFactorAuth auth;

    public VerifyTwoFactorAuthResetAccountListener(VerifyTwoFactorAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.auth.resetAccount(null, 2, false);
    }
}
