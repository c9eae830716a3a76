package app.message;

/**
 * The store of product thumbnails; the product thumbnail callback holds it.
 */
public class ThumbnailStore {
    public static volatile ThumbnailStore instance;

    public static ThumbnailStore getInstance() {
        if (instance == null) {
            synchronized (ThumbnailStore.class) {
                if (instance == null) {
                    instance = new ThumbnailStore();
                }
            }
        }
        return instance;
    }
}
