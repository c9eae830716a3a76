/*
 * Adds public title and subtitle fields to a system message, and only the title has a getter.
 */
package app.message;

/**
 * A system message shown with a title and a subtitle.
 */
public class TitleSubtitleMessage extends SystemMessage {
    public String title;
    public String subtitle;

    public String getTitle() {
        return title;
    }
}
