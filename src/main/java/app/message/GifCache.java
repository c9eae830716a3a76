package app.message;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * The GIFs' previews: decoded off the main thread and kept in memory.
 */
public class GifCache {
    public static final GifCache INSTANCE = new GifCache();

    public final MediaThumbLoader loader = new MediaThumbLoader();

    public void loadPreview(Gif gif, ImageView view) {
        String key = gif.file.getAbsolutePath();
        this.loader.load(new BitmapLoader() {
            @Override
            public android.graphics.Bitmap loadBitmap() {
                return BitmapFactory.decodeFile(key);
            }

            @Override
            public String getId() {
                return key;
            }
        }, new TagCheckingImageCallback(view, key));
    }
}
