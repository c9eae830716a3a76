/*
 * Keeps the collection management list in step with collection change events, reading current data
 * from the fetcher's management cache. An updated collection is added to the adapter and the list
 * is made visible. A rename swaps the matching row's data in place. A delete removes rows and
 * shows the empty state when the store holds nothing.
 */
package app.message;

import android.view.View;

import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.List;

public class CollectionManagementChangeListener extends CollectionObserver {

    public final CollectionManagementActivity activity;

    public CollectionManagementChangeListener(final CollectionManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCollectionUpdated(final String collectionId) {
        final CollectionInfo info = activity.fetcher.cacheManager.getCollection(collectionId);
        // Ids not found in the management cache are ignored.
        if (info == null) return;

        final View emptyView = activity.emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        activity.listView.setVisibility(View.VISIBLE);

        activity.adapter.addCollections(Collections.singletonList(info));
    }

    @Override
    public void onCollectionRenamed(final String oldCollectionId, final String updatedCollectionId) {
        final CollectionInfo info = activity.fetcher.cacheManager.getCollection(updatedCollectionId);
        if (info == null) return;

        final CollectionManagementAdapter adapter = activity.adapter;
        // Rows are matched by the old id but given the info looked up by the new id. Only the
        // first match is updated, and rows that are not collection rows are skipped.
        for (int i = 0; i < adapter.rows.size(); i++) {
            final ListItem item = (ListItem) adapter.rows.get(i);
            if (item instanceof CollectionRow) {
                final CollectionRow row = (CollectionRow) item;
                if (oldCollectionId.equals(row.collection.id)) {
                    row.collection = info;
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onCollectionsDeleted(final List ids,
                                     final int deleteBehavior) {
        // Delete behaviour 1 leaves the list untouched.
        if (deleteBehavior == 1) return;

        final CollectionManagementActivity activity = this.activity;
        activity.adapter.removeCollections(ids);
        final CollectionManagementCache cache = activity.fetcher.cacheManager;
        AbstractCollection collections;
        synchronized (cache) {
            // Only the reference is read under the lock; the emptiness check runs after the lock
            // is released.
            collections = cache.store.collections;
        }
        if (collections.isEmpty()) {
            activity.showEmptyState();
        }
    }
}
