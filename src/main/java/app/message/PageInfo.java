package app.message;

/**
 * What a link's page tells about itself: the link as typed (matched in the text), the page's
 * title and its description.
 */
public class PageInfo {
    public final String matchedText;
    public final String title;
    public final String description;

    public PageInfo(String matchedText, String title, String description) {
        this.matchedText = matchedText;
        this.title = title;
        this.description = description;
    }
}
