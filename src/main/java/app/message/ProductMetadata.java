/*
 * Holds one review status; ProductService always builds it with 0 for products it reads.
 */
package app.message;

/**
 * A product's review state on the server: 0 approved, anything else under review or rejected.
 */
public class ProductMetadata {
    public final int reviewStatus;

    public ProductMetadata(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }
}
