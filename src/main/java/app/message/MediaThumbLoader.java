package app.message;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Loads media thumbnails off the UI thread and keeps the recent ones by key.
 */
public class MediaThumbLoader {
    public static volatile MediaThumbLoader instance;

    public final LruCache<String, Bitmap> cache = new LruCache<>(32);
    public final ExecutorSupplier workers;
    public final GlobalUi globalUi;

    public MediaThumbLoader(ExecutorSupplier workers, GlobalUi globalUi) {
        this.workers = workers;
        this.globalUi = globalUi;
    }

    public static MediaThumbLoader getInstance() {
        if (instance == null) {
            synchronized (MediaThumbLoader.class) {
                if (instance == null) {
                    instance = new MediaThumbLoader(ExecutorHolder.getInstance(), GlobalUi.getInstance());
                }
            }
        }
        return instance;
    }

    public void load(BitmapLoader loader, BitmapLoadCallback callback) {
        String key = loader.getKey();
        Bitmap cached = this.cache.get(key);
        if (cached != null) {
            callback.onLoadComplete(cached, true);
            return;
        }
        callback.onLoadStart();
        this.workers.execute(() -> {
            Bitmap bitmap = loader.loadBitmap();
            this.globalUi.mainHandler.post(() -> {
                if (bitmap == null) {
                    callback.onLoadSkip();
                } else {
                    this.cache.put(key, bitmap);
                    callback.onLoadComplete(bitmap, false);
                }
            });
        });
    }
}
