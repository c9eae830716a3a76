package app.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;

/**
 * Bitmap helpers: thumbnails of video and GIF files (their first frame), thumbnails and frames of
 * attached media, and the picker's education screens.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** A small thumbnail of the video at the path, or null when it can't be read. */
    public static Bitmap createThumbnail(String path) {
        return path == null ? null : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /** The video's frame at the options' time, or null when it can't be read. */
    public static Bitmap extractVideoFrame(File video, VideoFrameOptions options) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            return retriever.getFrameAtTime(options.timeUs);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                // Nothing left to free.
            }
        }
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
