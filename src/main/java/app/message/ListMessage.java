/*
 * Copies another list message under a new key and timestamp.
 */
package app.message;

/**
 * A list message: its template holds the title, the button's name, the chosen value and the
 * display mode.
 */
public class ListMessage extends TextMessage {
    public TemplateInfo template;

    public ListMessage(ListMessage other, MessageKey key, long timestamp) {
        super(other, key, timestamp, true);
        // Only the reference is copied, so both messages share one template object and a change to
        // it shows in both.
        this.template = other.template;
    }
}
