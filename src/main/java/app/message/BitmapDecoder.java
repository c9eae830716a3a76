/*
 * Decodes in two passes over the same file descriptor: the first reads only the bounds, and the
 * second decodes the pixels at the chosen inSampleSize.
 */
package app.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

/**
 * Decodes an image file sampled down by powers of two until it is near the size asked for and
 * within the pixel cap.
 */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    public static Bitmap decode(int size, long maxPixels, ParcelFileDescriptor fd) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
        // A zero or negative bound means the file could not be read as an image, so no second pass
        // is made.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // The sample doubles while another halving would still leave the short side at least size,
        // or while the sampled pixel count is above maxPixels. The long cast keeps that product
        // from overflowing an int. Example: 4000x3000, size 500, cap 1000000. Sample 1 gives
        // 3000/2 = 1500 >= 500, so it becomes 2. Then 3000/4 = 750, so it becomes 4. Then 3000/8 =
        // 375 and 1000*750 = 750000 is within the cap, so it stops at 4.
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= size
                || (long) (options.outWidth / sample) * (options.outHeight / sample) > maxPixels) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
    }
}
