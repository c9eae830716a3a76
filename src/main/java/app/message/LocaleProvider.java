/*
 * Keeps one process-wide thumbnail cache keyed by chat message, created lazily by double-checked
 * locking, together with a thumbnail loader and a fixed thumbnail height converted from dp to
 * pixels.
 */
package app.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * The cache of message thumbnails, and how thumbnails are decoded and sized.
 */
public class LocaleProvider {
    /** Options for decoding stored thumbnails. */
    public static final BitmapFactory.Options DECODE_OPTIONS = new BitmapFactory.Options();

    /** Height of a thumbnail, in dp. */
    private static final int THUMBNAIL_HEIGHT_DP = 100;

    public static volatile LocaleProvider instance;

    /**
     * With LruCache's default sizing each entry counts as one, so at most 100 bitmaps are kept and
     * the least recently used is evicted first.
     */
    public final LruCache<ChatMessage, Bitmap> cache = new LruCache<>(100);
    public final MessageThumbnailLoader thumbnailLoader = new MessageThumbnailLoader();

    public static LocaleProvider getInstance() {
        if (instance == null) {
            synchronized (LocaleProvider.class) {
                if (instance == null) {
                    instance = new LocaleProvider();
                }
            }
        }
        return instance;
    }

    /** The message's thumbnail if it is cached, else null. */
    public Bitmap getCached(ChatMessage message) {
        // Returns null on a miss, and a hit marks the entry as most recently used; a null message
        // throws NullPointerException.
        return this.cache.get(message);
    }

    /** Height of a thumbnail, in pixels. */
    public int getHeight(Context context) {
        return UpdateCheckHelper.dip(context, THUMBNAIL_HEIGHT_DP);
    }
}
