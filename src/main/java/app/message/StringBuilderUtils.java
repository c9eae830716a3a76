/*
 * One helper that starts a StringBuilder already holding the given text, ready for appends.
 */
package app.message;

/**
 * Helpers that start string builders.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
