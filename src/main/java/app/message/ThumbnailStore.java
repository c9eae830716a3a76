/*
 * Holds one process-wide ThumbnailStore, made on the first getInstance call with a disk cache in a
 * product_thumbs folder under the app's cache directory.
 */
package app.message;

/**
 * The store of product thumbnails; the product thumbnail callback holds it.
 */
public class ThumbnailStore {
    public static volatile ThumbnailStore instance;

    /** Where product thumbnails are kept; null when there is no cache folder. */
    public final ImageDiskCache diskCache;

    public ThumbnailStore(ImageDiskCache diskCache) {
        this.diskCache = diskCache;
    }

    public static ThumbnailStore getInstance() {
        if (instance == null) {
            synchronized (ThumbnailStore.class) {
                if (instance == null) {
                    // AppContext.instance must be set before the first call. The second null check
                    // under the class lock lets only one racing thread build the store.
                    instance = new ThumbnailStore(new ImageDiskCache(new java.io.File(AppContext.instance.context.getCacheDir(), "product_thumbs")));
                }
            }
        }
        return instance;
    }
}
