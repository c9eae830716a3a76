package app.message;

/**
 * A message that carries media: its caption and the path of its thumbnail, if any.
 */
public class MediaMessage extends Message {
    public String caption;
    public String thumbnailPath;
    public long rowId;
    public java.io.File file;
    public String mimeType;

    public String getCaption() {
        return this.caption;
    }
}
