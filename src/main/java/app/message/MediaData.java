/*
 * A message's thumbnail bytes, and whether they came from the store.
 */
package app.message;

/**
 * The media part of a message: its thumbnail.
 */
public class MediaData {
    public byte[] thumbnail;
    public boolean thumbnailFromStore;

    /**
     * Sets both fields in one call so they always describe the same thumbnail.
     */
    public void setThumbnail(byte[] thumbnail, boolean fromStore) {
        this.thumbnail = thumbnail;
        this.thumbnailFromStore = fromStore;
    }
}
