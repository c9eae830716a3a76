package com.whatsapp.authentication;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.widget.TextView;

import com.Business5.R;

import app.message.FingerprintViewWrapper;

/**
 * The app lock's fingerprint prompt: it asks the device to check a fingerprint, or says that the
 * device can't.
 */
public class FingerprintView extends TextView {
    public final FingerprintViewWrapper listener = new FingerprintViewWrapper(this);
    public CancellationSignal cancellation;

    public FingerprintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the check when the device has a fingerprint reader with a fingerprint enrolled. */
    @SuppressWarnings("deprecation")
    public void start() {
        FingerprintManager manager = getContext().getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            setText(R.string.fingerprint_not_available);
            return;
        }
        setText(R.string.fingerprint_touch_sensor);
        cancellation = new CancellationSignal();
        manager.authenticate(null, cancellation, 0, listener, null);
    }
}
