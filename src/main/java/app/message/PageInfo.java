package app.message;

import android.graphics.Bitmap;

/**
 * What a link's page tells about itself: the link as typed (matched in the text), the page's
 * title and its description, and the page's image if it names one.
 */
public class PageInfo {
    public final String matchedText;
    public final String title;
    public final String description;
    public Bitmap thumbnail;
    /** The GIF or MP4 video the page names, if any. */
    public PreviewMedia media;

    public PageInfo(String matchedText, String title, String description) {
        this.matchedText = matchedText;
        this.title = title;
        this.description = description;
    }
}
