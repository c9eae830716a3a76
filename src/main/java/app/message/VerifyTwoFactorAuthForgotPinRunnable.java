/*
 * Opens the reset-code confirmation on VerifyTwoFactorAuth. It reads the wipe status and works out
 * how much of the wait period remains. It then shows a VerifyTwoFactorAuth$ConfirmResetCode
 * fragment with both values as arguments, under the tag "forgotPinDialogTag".
 */
package app.message;

import android.os.Bundle;

import com.facebook.redex.RunnableEmptyBase;
import com.whatsapp.registration.VerifyTwoFactorAuth;
import com.whatsapp.registration.VerifyTwoFactorAuth$ConfirmResetCode;

public final class VerifyTwoFactorAuthForgotPinRunnable extends RunnableEmptyBase implements Runnable {
    public final VerifyTwoFactorAuth auth;

    public VerifyTwoFactorAuthForgotPinRunnable(VerifyTwoFactorAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void run() {
        VerifyTwoFactorAuth verifyTwoFactorAuth = this.auth;
        int wipeStatus = verifyTwoFactorAuth.getWipeStatus();
        // 剩余等待时间 = 起始时间 + 等待秒数 - 当前时间
        long timeToWaitInMillis = (verifyTwoFactorAuth.codeRequestTimeMillis + (verifyTwoFactorAuth.waitSeconds * 1000L)) - verifyTwoFactorAuth.clock.currentTimeMillis();
        VerifyTwoFactorAuth$ConfirmResetCode confirmResetCode = new VerifyTwoFactorAuth$ConfirmResetCode();
        Bundle bundle = new Bundle();
        bundle.putInt("wipeStatus", wipeStatus);
        // With the request at 1000000 ms, waitSeconds at 60 and the time now at 1030000 ms, the
        // value is 30000. Once the wait has passed, it goes negative rather than stopping at zero.
        bundle.putLong("timeToWaitInMillis", timeToWaitInMillis);
        confirmResetCode.setArguments(bundle);
        verifyTwoFactorAuth.showDialogFragment(confirmResetCode, "forgotPinDialogTag");
    }
}
