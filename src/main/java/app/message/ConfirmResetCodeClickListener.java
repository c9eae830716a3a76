/*
 * Click handler inside the reset-code confirmation that moves on to the wipe confirmation. It
 * reads the current wipe status from the host VerifyTwoFactorAuth activity and opens a new
 * VerifyTwoFactorAuth$ConfirmWipe dialog fragment that carries that status.
 */
package app.message;

import android.os.Bundle;
import android.view.View;

import com.facebook.redex.ViewOnClickEmptyBase;
import com.whatsapp.registration.VerifyTwoFactorAuth;
import com.whatsapp.registration.VerifyTwoFactorAuth$ConfirmResetCode;
import com.whatsapp.registration.VerifyTwoFactorAuth$ConfirmWipe;

public final class ConfirmResetCodeClickListener extends ViewOnClickEmptyBase implements View.OnClickListener {
    public final VerifyTwoFactorAuth$ConfirmResetCode code;

    public ConfirmResetCodeClickListener(VerifyTwoFactorAuth$ConfirmResetCode code) {
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes the confirmation fragment is hosted by VerifyTwoFactorAuth; any other
        // host throws ClassCastException here.
        VerifyTwoFactorAuth auth = (VerifyTwoFactorAuth) code.getHostActivity();
        int wipeStatus = auth.getWipeStatus();
        VerifyTwoFactorAuth$ConfirmWipe confirmWipe = new VerifyTwoFactorAuth$ConfirmWipe();
        Bundle bundle = new Bundle();
        // The status goes through the fragment arguments under "wipeStatus", the same key that
        // VerifyTwoFactorAuthForgotPinRunnable writes for the reset-code dialog.
        bundle.putInt("wipeStatus", wipeStatus);
        confirmWipe.setArguments(bundle);
        auth.showDialogFragment(confirmWipe, null);
    }
}
