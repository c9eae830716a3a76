package app.message;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * Thumbnails of video and GIF files: their first frame.
 */
public final class BitmapUtils {
    private BitmapUtils() {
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
        return android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
