/*
 * An immutable record of a link opening a contact's chat, carrying the jid, the link kind and an
 * optional product id.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * A contact's chat was reached through a link: whose, which kind of link, and the product (or null).
 */
public final class ContactEvent {
    public final UserJid jid;
    public final String source;
    public final String productId;

    public ContactEvent(UserJid jid, String source, String productId) {
        this.jid = jid;
        this.source = source;
        this.productId = productId;
    }
}
