/*
 * Puts a fetched page of collections into the management list.
 */
package app.message;

import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;

import java.util.List;
import java.util.function.Consumer;

public final class CollectionManagementPageConsumer implements Consumer {

    public final CollectionManagementActivity activity;

    public CollectionManagementPageConsumer(final CollectionManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        CollectionPageResult result = (CollectionPageResult) value;
        CollectionManagementActivity actv = this.activity;
        List collections = result.collections;
        // An empty later page, or an empty first page that came from the cache, changes nothing on
        // screen.
        if (collections.isEmpty()) {
            // The empty state is shown only for an empty first page that did not come from the cache.
            if (result.isFirstRequest && !result.isDataFromCache) {
                actv.showEmptyState();
            }
        } else {
            // A first page resets the adapter to a single progress row before adding collections,
            // so earlier rows are dropped; later pages are appended.
            if (result.isFirstRequest) {
                CollectionManagementAdapter adapter = actv.adapter;
                adapter.rows.clear();
                adapter.rows.add(new ProgressRow(0));
            }

            actv.adapter.addCollections(collections);
        }
    }
}
