/*
 * A shared loader whose load decodes a message's thumbnail file on the calling thread and reports
 * through the callback. It calls onLoadComplete with the bitmap, or onLoadFailed with the view
 * when decoding yields nothing.
 */
package app.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * The app's image loader, one per process: the component graph hands it to the classes that it
 * injects.
 */
public class ImageLoader {
    public static volatile ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the message's thumbnail file into the view through the callback; unless at full size,
     * scaled down by halves to no less than the callback's width.
     */
    public void load(MediaMessage message, ImageView view, ImageLoadCallback callback, boolean fullSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (!fullSize) {
            // The first pass reads only the dimensions into outWidth, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(message.thumbnailPath, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            int width = callback.getMaxWidth();
            // Doubles the sample size while the next halving still reaches the callback's width.
            // Example: an outWidth of 1000 with a width of 200 gives 2, then 4 (250 wide), and
            // stops before 8 (125). A width of 0 or less keeps the sample size at 1.
            while (width > 0 && options.outWidth / (options.inSampleSize * 2) >= width) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(message.thumbnailPath, options);
        if (bitmap == null) {
            callback.onLoadFailed(view);
        } else {
            callback.onLoadComplete(view, bitmap, message);
        }
    }
}
