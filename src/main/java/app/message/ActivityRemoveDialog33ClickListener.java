/*
 * Dialog button handler that closes managed dialog 33 on the VerifyPhoneNumber activity and does
 * nothing else.
 */
package app.message;

import android.content.DialogInterface;

import com.whatsapp.registration.VerifyPhoneNumber;

/** 点击 33 对话框 */
public final class ActivityRemoveDialog33ClickListener implements DialogInterface.OnClickListener {
    public final VerifyPhoneNumber activity;

    public ActivityRemoveDialog33ClickListener(VerifyPhoneNumber activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VerifyPhoneNumber verifyPhoneNumber = this.activity;
        // If ActivityUtils reports the activity as destroyed, removeDialog is skipped, so a click
        // that arrives after teardown has no effect.
        if (!ActivityUtils.isActivityDestroyed(verifyPhoneNumber)) {
            verifyPhoneNumber.removeDialog(33);
        }
    }
}
