/*
 * Wraps a product's url string; ProductService makes one only when an answer carries a url.
 */
package app.message;

/**
 * A product's website link.
 */
public class ProductLink {
    public final String url;

    public ProductLink(String url) {
        this.url = url;
    }
}
