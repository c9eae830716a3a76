/*
 * Chat media message for a shared catalog product. Its id, text, price with currency code, link,
 * retailer id, image count and thumbnail bytes are fixed at construction; only fullSize can
 * change.
 */
package app.message;

import java.math.BigDecimal;

/**
 * A chat message that carries a product of a business's catalog, with its thumbnail.
 */
public class ProductMessage extends MediaMessage {
    public final String productId;
    public final String name;
    public final String description;
    public final BigDecimal price;
    public final String currencyCode;
    public final String link;
    public final String retailerId;
    public final int imageCount;
    public final byte[] thumbnail;
    /** Whether the gallery loads its thumbnail at full size rather than scaled to the cell. */
    public boolean fullSize;

    public ProductMessage(Jid2 senderJid, String productId, String name, String description, BigDecimal price, String currencyCode, String link, String retailerId, int imageCount, byte[] thumbnail) {
        // senderJid is a field of the media base class, set directly because no super call takes
        // it.
        this.senderJid = senderJid;
        this.productId = productId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.currencyCode = currencyCode;
        this.link = link;
        this.retailerId = retailerId;
        this.imageCount = imageCount;
        this.thumbnail = thumbnail;
    }

    /** A product message names the product it carries. */
    public boolean isValid() {
        // An empty id counts like null, so a message with "" is invalid.
        return this.productId != null && !this.productId.isEmpty();
    }
}
