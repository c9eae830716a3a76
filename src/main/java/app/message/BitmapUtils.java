/*
 * Static helpers over Android's media APIs. Video thumbnails come from ThumbnailUtils. Frames and
 * file thumbnails share one MediaMetadataRetriever routine that always releases the retriever. GIF
 * thumbnails are a plain BitmapFactory decode.
 */
package app.message;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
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
        // MINI_KIND asks the platform for its small thumbnail size. A null path returns null
        // before the platform is called.
        return path == null ? null : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /** The bitmap scaled to a square of the size, its corners rounded by the radius. */
    public static Bitmap createRoundedBitmap(Bitmap bitmap, int size, int radius) {
        // The square output is ARGB_8888, so the area outside the rounded corners stays
        // transparent.
        Bitmap rounded = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The source is scaled to exactly size by size with filtering. CLAMP never has to repeat
        // it, because the rectangle matches the scaled bitmap.
        paint.setShader(new BitmapShader(Bitmap.createScaledBitmap(bitmap, size, size, true), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, size, size), radius, radius, paint);
        return rounded;
    }

    /** The video's frame at the options' time, or null when it can't be read. */
    public static Bitmap extractVideoFrame(File video, VideoFrameOptions options) {
        return readFrame(video, options);
    }

    /** The joinable-call education is shown until it was once. */
    public static boolean shouldShowEducation(WaSharedPreferences prefs, VoipSettings voipSettings) {
        // The flag is read directly from the shared preferences with false as the default. The
        // education keeps showing until something writes the flag as true.
        return !prefs.sharedPreferences.getBoolean(VoipSettings.EDUCATION_SHOWN, false);
    }

    public static Bitmap loadThumbnail(File file) {
        // Passing null options makes readFrame use the retriever's no-argument frame call.
        return readFrame(file, null);
    }

    /** The video's frame at the options' time, its first without options; null when it can't be read. */
    private static Bitmap readFrame(File video, VideoFrameOptions options) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            // timeUs is handed to getFrameAtTime, which takes a time in microseconds.
            return options == null ? retriever.getFrameAtTime() : retriever.getFrameAtTime(options.timeUs);
        } catch (RuntimeException e) {
            // A missing or unreadable file makes setDataSource throw a RuntimeException, which
            // becomes a null result.
            return null;
        } finally {
            // Release runs on every path. Any failure it throws is swallowed so it cannot replace
            // the frame or the null being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static Bitmap getGifThumbnail(File file) {
        // Decodes the whole file at full size with no sampling. The result is null when the file
        // can't be decoded.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
