/*
 * checkThread compares the current looper with the main one and throws IllegalStateException when
 * called on the main thread.
 */
package app.message;

import android.os.Looper;

/**
 * Guards work that must not run on the main thread (disk reads, decoding).
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("must not run on the main thread");
        }
    }
}
