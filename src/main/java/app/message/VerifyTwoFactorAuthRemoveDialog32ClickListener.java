/*
 * Button handler that removes managed dialog 32 from the VerifyTwoFactorAuth activity and does
 * nothing further.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyTwoFactorAuth;

public final class VerifyTwoFactorAuthRemoveDialog32ClickListener implements DialogInterface.OnClickListener {
    public final VerifyTwoFactorAuth auth;

    public VerifyTwoFactorAuthRemoveDialog32ClickListener(VerifyTwoFactorAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VerifyTwoFactorAuth verifyTwoFactorAuth = this.auth;
        // If ActivityUtils reports the activity destroyed, the removal is skipped and a late click
        // has no effect.
        if (!ActivityUtils.isActivityDestroyed(verifyTwoFactorAuth)) {
            verifyTwoFactorAuth.removeDialog(32);
        }
    }
}
