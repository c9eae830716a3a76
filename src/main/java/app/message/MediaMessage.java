/*
 * Adds a thumbnail path, a file and a MIME type to a message; getCaption returns the caption field
 * inherited from the parent classes unchanged.
 */
package app.message;

import java.io.File;

/**
 * A message that carries media: its caption, the path of its thumbnail if any, and, as the store
 * reads it, its row id, file and MIME type.
 */
public class MediaMessage extends Message {
    public String thumbnailPath;
    public File file;
    public String mimeType;

    public String getCaption() {
        return this.caption;
    }
}
