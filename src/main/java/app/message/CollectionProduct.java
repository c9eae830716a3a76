package app.message;

import java.util.Objects;

/**
 * A product of a catalog. Two products are equal when their id, link and visibility are.
 */
public class CollectionProduct {
    public final String id;
    public final String productId;
    public final String url;
    public final boolean hidden;

    public CollectionProduct(String id, String url, boolean hidden) {
        this.id = id;
        this.productId = id;
        this.url = url;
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
        return Objects.hashCode(this.id);
    }
}
