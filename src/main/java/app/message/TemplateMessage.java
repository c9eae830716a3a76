/*
 * A text message plus its template; messageTag copies the key's id at construction. The copy
 * constructor takes another message's text and template under a new key and timestamp, sharing the
 * same TemplateInfo object.
 */
package app.message;

import android.text.TextUtils;

/**
 * A message made from a business's template: its own text (may be empty) and the template, whose
 * text and buttons the row shows.
 */
public class TemplateMessage extends TextMessage {
    public TemplateInfo template;
    public final String messageTag;

    public TemplateMessage(MessageKey key, long timestamp, String text, TemplateInfo template) {
        super(key, timestamp, text);
        this.template = template;
        this.messageTag = key.id;
    }

    public TemplateMessage(TemplateMessage other, MessageKey key, long timestamp) {
        this(key, timestamp, other.getText(), other.template);
    }

    /** Its text and the template's, as plain text. */
    public String getPlainText() {
        // "Hi" with template text "Offer" gives "Hi\n\nOffer"; a null or empty own text gives just
        // "Offer".
        return TextUtils.isEmpty(getText()) ? template.text : getText() + "\n\n" + template.text;
    }
}
