/*
 * Answers from the cache by the loader's key, or else decodes on the shared executor and posts the
 * result to the main thread, where it is cached and delivered. A cancel mark is consumed by
 * whichever step sees it first.
 */
package app.message;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Loads thumbnails on a worker thread and hands them to their callback on the main thread, keeping
 * the latest in a memory cache by key. A cancelled load delivers nothing.
 */
public class MediaThumbLoader {
    /**
     * Android's LruCache counts entries unless sizeOf is overridden, so this keeps up to 64
     * bitmaps.
     */
    public final LruCache<String, Bitmap> cache = new LruCache<>(64);
    public final Executor worker = ExecutorHolder.getInstance();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * An identity set, so only the very same loader object counts as cancelled. It is synchronized
     * because the worker and the main thread both remove from it.
     */
    public final Set<BitmapLoader> cancelled = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public void load(BitmapLoader loader, BitmapLoadCallback callback) {
        String key = loader.getKey();
        // A null key skips the cache both ways, so such loads always decode.
        Bitmap cached = key == null ? null : this.cache.get(key);
        if (cached != null) {
            // A cache hit answers at once, on the caller's thread, without onLoadStart.
            callback.onLoadComplete(cached, true);
            return;
        }
        callback.onLoadStart();
        this.worker.execute(() -> {
            Bitmap loaded;
            try {
                loaded = this.cancelled.remove(loader) ? null : loader.loadBitmap();
            } catch (RuntimeException e) {
                // A file that cannot be read or decoded gives no thumbnail.
                loaded = null;
            }
            Bitmap bitmap = loaded;
            this.mainHandler.post(() -> {
                if (bitmap == null || this.cancelled.remove(loader)) {
                    callback.onLoadSkip();
                    return;
                }
                if (key != null) {
                    this.cache.put(key, bitmap);
                }
                callback.onLoadComplete(bitmap, false);
            });
        });
    }

    public void cancel(BitmapLoader loader) {
        this.cancelled.add(loader);
    }
}
