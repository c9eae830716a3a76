package app.message;

/**
 * File names as the user sees them: without the folder, and their extension.
 */
public final class MediaUriUtils {
    private MediaUriUtils() {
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
