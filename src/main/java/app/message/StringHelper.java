package app.message;

/**
 * Helpers about strings.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** True for null, empty or whitespace only. */
    public static boolean isNullOrBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
