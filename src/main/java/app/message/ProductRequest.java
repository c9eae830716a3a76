/*
 * Immutable key of business jid and product id, handed to listeners when a fetched product is
 * found.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * A request for one product of a business.
 */
public class ProductRequest {
    public final UserJid jid;
    public final String productId;

    public ProductRequest(UserJid jid, String productId) {
        this.jid = jid;
        this.productId = productId;
    }
}
