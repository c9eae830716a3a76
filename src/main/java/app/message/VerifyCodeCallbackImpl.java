/*
 * Reacts to input in the two-factor code dialog. An entered code disables input, resets progress
 * and is passed to the fragment's handler after a delay; clearing the code clears the error text.
 */
package app.message;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.whatsapp.authentication.VerifyTwoFactorAuthCodeDialogFragment;

public class VerifyCodeCallbackImpl
        implements VerifyCodeCallback {
    public final VerifyTwoFactorAuthCodeDialogFragment fragment;

    public VerifyCodeCallbackImpl(
            final VerifyTwoFactorAuthCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCodeEntered(
            @NonNull final String code) {
        final VerifyTwoFactorAuthCodeDialogFragment f = fragment;
        f.codeInput.setEnabled(false);
        f.progressBar.setProgress(0);
        final Handler handler = f.handler;
        // Any pending message 0 is dropped first, so only the latest code is posted, 400 ms later.
        handler.removeMessages(0);
        handler.sendMessageDelayed(
                handler.obtainMessage(0, code), 400L);
    }

    @Override
    public void onCodeCleared(
            @NonNull final String code) {
        fragment.errorText.setText("");
    }
}
