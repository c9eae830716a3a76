/*
 * Fixed product value. Of the long constructor's arguments, only id, name, description, price,
 * link, currency, retailer id, images, metadata and hidden are stored. The short constructor
 * builds a bare product with empty name and description and no price. id and productId are always
 * the same string. equals compares id, url and hidden, while hashCode uses id alone, which stays
 * consistent because equal products always share an id.
 */
package app.message;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * A product of a catalog. Two products are equal when their id, link and visibility are.
 */
public class CollectionProduct {
    public final String id;
    public final String productId;
    public final String url;
    public final boolean hidden;
    public final String name;
    public final String description;
    public final BigDecimal price;
    public final String currency;
    public final String retailerId;
    /** One entry per image; an entry may be null while its image is not known. */
    public final List images;
    public final ProductMetadata metadata;

    public CollectionProduct(String id, String url, boolean hidden) {
        // A null url makes no ProductLink, so url stays null and the product compares equal only
        // to others with a null url.
        this(id, "", "", null, url == null ? null : new ProductLink(url), null, null, null, null, null, null, 0, hidden, false, null);
    }

    public CollectionProduct(String id, String name, String description, BigDecimal price, ProductLink link, String currency, String retailerId, List images, ProductMetadata metadata, Object salePrice, Object compliance, int maxAvailable, boolean hidden, boolean sanctioned, Object capability) {
        this.id = id;
        this.productId = id;
        this.name = name;
        this.description = description;
        this.price = price;
        // Only the address is copied out of the link; the link object itself is not kept.
        this.url = link == null ? null : link.url;
        this.currency = currency;
        this.retailerId = retailerId;
        this.images = images;
        this.metadata = metadata;
        this.hidden = hidden;
    }

    /** A hidden product is not shown to customers. */
    public boolean isAvailable() {
        return !this.hidden;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CollectionProduct)) {
            return false;
        }
        CollectionProduct other = (CollectionProduct) obj;
        return Objects.equals(this.id, other.id) && Objects.equals(this.url, other.url) && this.hidden == other.hidden;
    }

    @Override
    public int hashCode() {
        // Hashing id alone is enough because equal products always have equal ids. Products that
        // differ only in url or hidden share a bucket but are still unequal.
        return Objects.hashCode(this.id);
    }
}
