/*
 * Holds a thumbnail's file path and, once the file is read, its bytes.
 */
package app.message;

/**
 * A message's stored thumbnail: the file it is kept in (the messages table's thumbnail_path) and its
 * bytes once read.
 */
public class MessageThumbnail {
    public final String path;
    public byte[] bytes;

    public MessageThumbnail(String path) {
        this.path = path;
    }

    /** True when there is no thumbnail to read. */
    public boolean isUnavailable() {
        // A thumbnail with a path but no bytes read yet still counts as available.
        return this.bytes == null && this.path == null;
    }

    public byte[] getBytes() {
        return this.bytes;
    }
}
