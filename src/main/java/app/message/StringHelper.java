package app.message;

/**
 * String building helpers.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
