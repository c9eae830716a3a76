/*
 * Carries the product fetcher, together with the string its callback compares the after cursor
 * against and the key under which products are cached.
 */
package app.message;

public class CollectionPageContext {

    public final ProductsFetcher owner;
    public final String collectionId;
    public final String endCursor;

    public CollectionPageContext(final ProductsFetcher owner, final String collectionId, final String endCursor) {
        this.owner = owner;
        this.collectionId = collectionId;
        this.endCursor = endCursor;
    }
}
