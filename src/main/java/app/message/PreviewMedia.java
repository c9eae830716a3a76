/*
 * An immutable pair of strings: the media's url and its MIME type.
 */
package app.message;

/**
 * The GIF or video that a link's page names for itself: its address and its MIME type.
 */
public class PreviewMedia {
    public final String url;
    public final String mimeType;

    public PreviewMedia(String url, String mimeType) {
        this.url = url;
        this.mimeType = mimeType;
    }
}
