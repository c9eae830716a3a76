/*
 * Compares the calling thread's looper with the main looper; a thread with no looper gets null
 * from myLooper and also fails.
 */
package app.message;

import android.os.Looper;

/**
 * Checks of the calling thread.
 */
public final class PreconditionUtils {
    /** Fails unless called on the main thread. */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("must be called on the main thread");
        }
    }

    /**
     * The same main-thread check under a shorter name.
     */
    public static void check() {
        checkMainThread();
    }
}
