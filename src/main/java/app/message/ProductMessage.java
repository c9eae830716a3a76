package app.message;

import java.math.BigDecimal;

/**
 * A chat message that carries a product of a business's catalog, with its thumbnail.
 */
public class ProductMessage extends ChatMessage {
    public final String productId;
    public final String name;
    public final String description;
    public final BigDecimal price;
    public final String currencyCode;
    public final String link;
    public final String retailerId;
    public final int imageCount;
    public final byte[] thumbnail;

    public ProductMessage(Jid2 senderJid, String productId, String name, String description, BigDecimal price, String currencyCode, String link, String retailerId, int imageCount, byte[] thumbnail) {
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
}
