package app.message;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * Helpers that make bitmaps from media files, and of the picker's education screens.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** A small thumbnail of the video at the path, or null when it can't be read. */
    public static Bitmap createThumbnail(String path) {
        return path == null ? null : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /** The joinable-call education is shown until it was once. */
    public static boolean shouldShowEducation(WaSharedPreferences prefs, VoipSettings voipSettings) {
        return !prefs.sharedPreferences.getBoolean(VoipSettings.EDUCATION_SHOWN, false);
    }
}
