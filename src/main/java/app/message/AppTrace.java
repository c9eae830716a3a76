package app.message;

/**
 * Checks of what the code expects to hold.
 */
public final class AppTrace {
    private AppTrace() {
    }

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
}
