/*
 * Provides string helpers for file names, text length and file URIs.
 */
package app.message;

import android.net.Uri;

/**
 * File names as the user sees them: without the folder, and their extension; texts of media
 * messages cut to a length; the file that a file address names.
 */
public final class MediaUriUtils {
    private MediaUriUtils() {
    }

    /** The text cut to at most this many characters. */
    public static String truncate(String text, int maxLength) {
        // Null passes through; "abcdef" with 3 gives "abc".
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    public static String getDisplayName(String fileName) {
        // With no slash, lastIndexOf returns -1, so the whole name is kept; "a/b/c.jpg" gives
        // "c.jpg".
        return fileName.substring(fileName.lastIndexOf('/') + 1);
    }

    /** The part after the last dot, or "" when there is none. */
    public static String getExtension(String fileName) {
        // The folder is dropped first, so a dot only in a folder name, as in "v1.2/readme", yields
        // "".
        String name = getDisplayName(fileName);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The file path a file address names, or null for other addresses. */
    public static String resolveUri(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }
}
