package app.message;

import android.net.Uri;

/**
 * Helpers about media addresses.
 */
public final class MediaUriUtils {
    private MediaUriUtils() {
    }

    /** The file path a file address names, or null for other addresses. */
    public static String resolveUri(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }
}
