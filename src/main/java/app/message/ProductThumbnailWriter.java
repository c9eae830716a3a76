/*
 * Holds the ThumbnailStore it writes into and keeps nothing else.
 */
package app.message;

/**
 * Writes product thumbnails into the thumbnail store's disk cache.
 */
public class ProductThumbnailWriter {
    public final ThumbnailStore store;

    public ProductThumbnailWriter(ThumbnailStore store) {
        this.store = store;
    }
}
