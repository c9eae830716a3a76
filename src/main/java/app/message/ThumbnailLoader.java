/*
 * load checks an in-memory LRU keyed by URL; on a miss it shows the placeholder and queues fetch
 * on one worker thread, which reads or downloads a cache file, decodes it and scales it. Results
 * return through the main handler, where the view's tag decides whether to show them.
 */
package app.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.whatsapp.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads web thumbnails into image views: from memory, else from the cache directory, else from the
 * web (then kept in both), scaled to the thumbnail size. The placeholder shows meanwhile, the error
 * drawable when loading fails.
 */
public final class ThumbnailLoader {
    public final ThumbnailLoaderBuilder config;
    public final LruCache<String, Bitmap> memory;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public ThumbnailLoader(ThumbnailLoaderBuilder config) {
        this.config = config;
        // LruCache measures its limit in sizeOf's units, so the cache holds up to cacheSizeBytes
        // bytes of bitmap data, not a count of entries.
        this.memory = new LruCache<String, Bitmap>((int) config.cacheSizeBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public void load(String url, ImageView view, Drawable placeholder, Drawable error, Runnable onLoaded) {
        // The tag is set before anything else, even for empty URLs, so a callback still running
        // for an older URL sees a mismatch and leaves this view alone.
        view.setTag(url);
        Bitmap cached = TextUtils.isEmpty(url) ? null : this.memory.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        view.setImageDrawable(placeholder);
        // An empty URL shows only the placeholder and starts no work.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.worker.execute(() -> {
            Bitmap bitmap = fetch(url);
            this.config.globalUi.mainHandler.post(() -> {
                // If another load has retagged this view since, the result is dropped: neither
                // cached nor shown.
                if (!url.equals(view.getTag())) {
                    return;
                }
                if (bitmap == null) {
                    view.setImageDrawable(error);
                    return;
                }
                this.memory.put(url, bitmap);
                view.setImageBitmap(bitmap);
                if (onLoaded != null) {
                    onLoaded.run();
                }
            });
        });
    }

    private Bitmap fetch(String url) {
        // The file name is the URL's hashCode in hex, so hash 255 gives "ff" and the same URL maps
        // to the same file on every run.
        File file = new File(this.config.directory, Integer.toHexString(url.hashCode()));
        try {
            if (!file.exists()) {
                HttpURLConnection connection = this.config.httpClientFactory.open(url);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            // A file that won't decode is deleted, so the next load downloads it again instead of
            // failing on it each time.
            if (bitmap == null) {
                file.delete();
            }
            int size = this.config.thumbSize;
            // A size of 0 or less keeps the decoded size; otherwise the bitmap is scaled to a
            // size-by-size square.
            return bitmap == null || size <= 0 ? bitmap : Bitmap.createScaledBitmap(bitmap, size, size, true);
        } catch (IOException e) {
            Log.w("thumbnailloader/fetch failed " + e);
            // After an I/O error the file is removed, so a partial download is never later read as
            // a cached copy.
            file.delete();
            return null;
        }
    }
}
