/*
 * Button handler that asks for a second confirmation before a reset. It builds an alert on
 * VerifyTwoFactorAuth whose positive button runs VerifyTwoFactorAuthResetAccountListener and whose
 * cancel button has no listener.
 */
package app.message;

import android.content.DialogInterface;

import com.Business5.R;
import com.whatsapp.registration.VerifyTwoFactorAuth;

public final class VerifyTwoFactorAuthResetDialogListener implements DialogInterface.OnClickListener {
    public final VerifyTwoFactorAuth auth;

    public VerifyTwoFactorAuthResetDialogListener(VerifyTwoFactorAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VerifyTwoFactorAuth verifyTwoFactorAuth = this.auth;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(verifyTwoFactorAuth);
        alertDialogBuilder.setMessage(R.string.two_factor_auth_reset_wipe_secondary_confirmation);
        // resetAccount is reached only through this button, so one click on the first dialog
        // cannot reset the account.
        alertDialogBuilder.setPositiveButton(R.string.two_factor_auth_reset_account_label, new VerifyTwoFactorAuthResetAccountListener(verifyTwoFactorAuth));
        // The cancel button carries no listener, so pressing it never reaches resetAccount.
        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
        alertDialogBuilder.show();
    }
}
