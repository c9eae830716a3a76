package app.message;

/**
 * A wait for a product from the server, kept in the catalog's listeners until it ends.
 */
public interface ProductFetchListener {
}
