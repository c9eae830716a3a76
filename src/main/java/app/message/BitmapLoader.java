/*
 * Only loadBitmap must be implemented. Overriding any link of the key chain answers every name
 * above it, and when no link is overridden getKey returns null.
 */
package app.message;

import android.graphics.Bitmap;

/**
 * Loads one bitmap off the UI thread; the key names it in the cache. Implementations name the key
 * getKey, getCacheKey, getThumbKey or getId: each name falls back on the next, so getKey gives the
 * key whatever the implementation called it.
 */
public interface BitmapLoader {
    Bitmap loadBitmap();

    default String getKey() {
        return getCacheKey();
    }

    default String getCacheKey() {
        return getThumbKey();
    }

    default String getThumbKey() {
        return getId();
    }

    default String getId() {
        return null;
    }
}
