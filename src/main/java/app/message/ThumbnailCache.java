/*
 * Copies a product message's fields once, in the constructor, with name stored as title. If the
 * message's fields are later reassigned, these copies keep the old values, though the message
 * reference itself is kept too.
 */
package app.message;

import java.math.BigDecimal;

/**
 * What a product message's row knows of its product, kept until its thumbnail loads.
 */
public class ThumbnailCache {
    public final ProductMessage message;
    public final String productId;
    public final String title;
    public final String description;
    public final BigDecimal price;
    public final String currencyCode;
    public final String link;
    public final String retailerId;
    public final int imageCount;

    public ThumbnailCache(ProductMessage message) {
        this.message = message;
        this.productId = message.productId;
        this.title = message.name;
        this.description = message.description;
        this.price = message.price;
        this.currencyCode = message.currencyCode;
        this.link = message.link;
        this.retailerId = message.retailerId;
        this.imageCount = message.imageCount;
    }
}
