/*
 * Callback for a collection page request: either an error code or the page.
 */
package app.message;

public interface CollectionFetchListener {
    void onError(CollectionRequest request, int errorCode);
    void onSuccess(CollectionRequest request, CollectionPage page);
}
