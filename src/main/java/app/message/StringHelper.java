/*
 * Blank-text check and builder start; isNullOrBlank trims first, so a string of only spaces or
 * tabs counts as blank.
 */
package app.message;

/**
 * Helpers about strings, and building them.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** True for null, empty or whitespace only. */
    public static boolean isNullOrBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
