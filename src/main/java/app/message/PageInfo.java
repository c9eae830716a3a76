/*
 * Carries the metadata fetched for one link; the matched text, title and description are fixed,
 * while thumbnail, preview type and media may be set after construction.
 */
package app.message;

/**
 * What a link's page tells about itself: the link as typed (matched in the text), the page's
 * title and its description, the page's image (its file's bytes) if it names one, and the kind of
 * its media (PreviewType: 1 a video).
 */
public class PageInfo {
    public final String matchedText;
    public final String title;
    public final String description;
    public byte[] thumbnail;
    public int previewType;
    /** The GIF or MP4 video the page names, if any. */
    public PreviewMedia media;

    public PageInfo(String matchedText, String title, String description) {
        this.matchedText = matchedText;
        this.title = title;
        this.description = description;
    }

    /** A page that told its title or description makes a preview. */
    public boolean isValid() {
        // Either field alone is enough: a page with only a description counts, and one with
        // neither is rejected.
        return title != null || description != null;
    }
}
