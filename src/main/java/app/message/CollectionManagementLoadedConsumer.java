/*
 * Applies a finished delete on the management screen. The received ids are taken off the adapter
 * and progress is hidden. The empty state appears when the store has no collections left, and any
 * open action mode is finished.
 */
package app.message;

import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

import java.util.AbstractCollection;
import java.util.List;
import java.util.function.Consumer;

public final class CollectionManagementLoadedConsumer implements Consumer {

    public final CollectionManagementActivity activity;

    public CollectionManagementLoadedConsumer(final CollectionManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        List deletedIds = (List) value;
        CollectionManagementActivity actv = this.activity;
        actv.dismissProgress();
        actv.adapter.removeCollections(deletedIds);
        CollectionManagementCache cache = actv.fetcher.cacheManager;
        AbstractCollection collections;
        synchronized (cache) {
            collections = cache.store.collections;
        }

        // Emptiness is judged from the shared store, not from the adapter rows.
        if (collections.isEmpty()) {
            actv.showEmptyState();
        }

        ActionMode actionMode = actv.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
