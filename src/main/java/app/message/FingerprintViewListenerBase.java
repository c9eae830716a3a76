package app.message;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Hears how the device's fingerprint check for the app lock ends.
 */
public abstract class FingerprintViewListenerBase extends FingerprintManager.AuthenticationCallback {
}
