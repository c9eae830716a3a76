/*
 * Receives the result of a collection list fetch. It clears the fetcher's loading flag, updates
 * the shared management store under its lock, and posts a success or error event carrying the
 * business jid on the context's bus. A first page replaces the stored collections and a next page
 * appends to them, and the stored page meta is taken from the page.
 */
package app.message;

import com.whatsapp.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

public class CollectionFetchCallback implements CollectionFetchListener {

    public final CollectionFetchContext context;

    public CollectionFetchCallback(final CollectionFetchContext context) {
        this.context = context;
    }

    @Override
    public void onError(final CollectionRequest request, final int errorCode) {
        final CollectionFetchContext fetchContext = this.context;
        final CollectionFetcher fetcher = fetchContext.manager;
        // Cleared on both outcomes, so the fetcher is never left marked as loading.
        fetcher.isLoading = false;
        // A 404 empties the stored collections and marks the list ended with no cursor, so an
        // absent list reads as empty and finished.
        if (errorCode == 404) {
            CollectionManagementCache cache = fetcher.cacheManager;
            synchronized (cache) {
                CollectionManagementState state = cache.store;
                state.collections.clear();
                state.cacheState = new CollectionPageMeta(true, null);
            }
        }

        final CollectionManagementCache managementCache = fetcher.cacheManager;
        final List emptyItems = new ArrayList();
        // The stored page meta stays, so the ended flag from a 404 and any next-page cursor are
        // kept.
        synchronized (managementCache) {
            CollectionManagementState state = managementCache.store;
            state.collections.addAll(emptyItems);
        }

        final StateBus listener = fetchContext.listener;
        final UserJid bizJid = fetchContext.bizJid;
        listener.post(new CollectionFetchError(bizJid, errorCode));
    }

    @Override
    public void onSuccess(final CollectionRequest request, final CollectionPage page) {
        final CollectionFetchContext fetchContext = this.context;
        final CollectionFetcher fetcher = fetchContext.manager;
        fetcher.isLoading = false;
        final boolean isNextPage;
        // A request with an after cursor is treated as a next page.
        if (request.afterCursor != null) {
            isNextPage = true;
        } else {
            isNextPage = false;
        }

        final CollectionManagementCache managementCache = fetcher.cacheManager;
        final List items;
        synchronized(managementCache) {
            // Only a first page clears earlier collections. Example: with 25 stored, a first page
            // of 10 leaves 10, while a next page of 10 leaves 35.
            if (!isNextPage) {
                managementCache.store.collections.clear();
            }
            final CollectionManagementState state = managementCache.store;
            items = page.items;
            state.collections.addAll(items);
            state.cacheState = page.pageMeta;
        }

        final StateBus listener = fetchContext.listener;
        final UserJid bizJid = fetchContext.bizJid;
        // The result carries only this page's items, not the whole store.
        final CollectionPageResult result = new CollectionPageResult(fetchContext.liveData, false, items);
        listener.post(new CollectionFetchSuccess(bizJid, result));
    }
}
