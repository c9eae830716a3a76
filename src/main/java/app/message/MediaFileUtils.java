package app.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads media files: images decoded to fit a size, and file extensions for MIME types.
 */
public class MediaFileUtils {
    public static volatile MediaFileUtils instance;

    public final Context context;

    public MediaFileUtils(Context context) {
        this.context = context;
    }

    public static MediaFileUtils getInstance() {
        if (instance == null) {
            synchronized (MediaFileUtils.class) {
                if (instance == null) {
                    instance = new MediaFileUtils(AppContext.instance.context);
                }
            }
        }
        return instance;
    }

    /** The extension for the MIME type, or "" when it has none. */
    public static String getExtensionFromMime(String mimeType) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return extension == null ? "" : extension;
    }

    /**
     * The image at the uri, sampled down by powers of two as far as it stays at least maxWidth by
     * maxHeight.
     */
    public Bitmap decodeBitmap(Uri uri, int maxWidth, int maxHeight) throws IOException, MediaException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new MediaException("not an image: " + uri);
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new MediaException("cannot decode image: " + uri);
        }
        return bitmap;
    }

    /** A file of the given name in the app's cache folder. */
    public File getTempFile(String name) {
        return new File(this.context.getCacheDir(), name);
    }

    /** As decodeBitmap. */
    public Bitmap loadScaledBitmap(Uri uri, int maxWidth, int maxHeight) throws IOException, MediaException {
        return decodeBitmap(uri, maxWidth, maxHeight);
    }

    private InputStream open(Uri uri) throws IOException {
        return this.context.getContentResolver().openInputStream(uri);
    }
}
