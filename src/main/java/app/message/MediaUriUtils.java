package app.message;

/**
 * Text helpers of media messages.
 */
public final class MediaUriUtils {
    private MediaUriUtils() {
    }

    /** The text cut to at most this many characters. */
    public static String truncate(String text, int maxLength) {
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
