/*
 * Static guards that throw when an expectation fails, each with its own exception type.
 */
package app.message;

/**
 * Checks the state that the app's code relies on.
 */
public final class AppTrace {
    private AppTrace() {
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws a bare NullPointerException with no message, unlike checkNotNull, which throws
     * IllegalArgumentException with one.
     */
    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Compares the calling thread's looper with the main one; a thread without a looper has none,
     * so it fails too.
     */
    public static void assertMainThread() {
        checkState(android.os.Looper.myLooper() == android.os.Looper.getMainLooper(), "Not on the main thread");
    }
}
