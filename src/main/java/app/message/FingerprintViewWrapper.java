/*
 * Fingerprint authentication callback that only keeps a reference to its FingerprintView. No
 * callback method is overridden here, so the framework defaults apply.
 */
package app.message;

import android.hardware.fingerprint.FingerprintManager;

import com.whatsapp.authentication.FingerprintView;

/**
 * Listener bound to a {@link FingerprintView}.
 */
public class FingerprintViewWrapper
        extends FingerprintManager.AuthenticationCallback {
    public final FingerprintView fingerprintView;

    public FingerprintViewWrapper(
            final FingerprintView fingerprintView) {
        this.fingerprintView = fingerprintView;
    }
}
