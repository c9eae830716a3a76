package app.message;

/**
 * File names as the user sees them: without the folder, and their extension; texts of media
 * messages cut to a length.
 */
public final class MediaUriUtils {
    private MediaUriUtils() {
    }

    /** The text cut to at most this many characters. */
    public static String truncate(String text, int maxLength) {
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    public static String getDisplayName(String fileName) {
        return fileName.substring(fileName.lastIndexOf('/') + 1);
    }

    /** The part after the last dot, or "" when there is none. */
    public static String getExtension(String fileName) {
        String name = getDisplayName(fileName);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
