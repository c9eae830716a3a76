package app.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * Bitmap helpers: thumbnails of video and GIF files (their first frame), and the picker's
 * education screens.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The joinable-call education is shown until it was once. */
    public static boolean shouldShowEducation(WaSharedPreferences prefs, VoipSettings voipSettings) {
        return !prefs.sharedPreferences.getBoolean(VoipSettings.EDUCATION_SHOWN, false);
    }

    public static Bitmap loadThumbnail(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static Bitmap getGifThumbnail(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
