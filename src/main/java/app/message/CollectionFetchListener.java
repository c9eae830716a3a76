package app.message;

/**
 * Callback pair for a collection fetch. Both callbacks receive the original request.
 */
public interface CollectionFetchListener {
    void onFetchError(CollectionRequest request, int errorCode);
    void onFetchSuccess(CollectionRequest request, CollectionPage page);
}
