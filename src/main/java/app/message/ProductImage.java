/*
 * Immutable image value. ProductService builds these from answer nodes with both urls pointing at
 * one cached file and a size of 0.
 */
package app.message;

/**
 * One image of a product: its id, full and thumbnail addresses and size.
 */
public class ProductImage {
    public final String id;
    public final String url;
    public final String thumbnailUrl;
    public final int width;
    public final int height;

    public ProductImage(String id, String url, String thumbnailUrl, int width, int height) {
        this.id = id;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.width = width;
        this.height = height;
    }
}
