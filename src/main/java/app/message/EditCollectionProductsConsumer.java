/*
 * On a true value, refreshes the edit screen from the products cached for the collection being
 * edited.
 */
package app.message;

import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class EditCollectionProductsConsumer implements Consumer {

    public final BizEditCollectionActivity activity;

    public EditCollectionProductsConsumer(final BizEditCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Object value) {
        BizEditCollectionActivity activity = this.activity;
        // Any value other than Boolean.TRUE does nothing.
        if (Boolean.TRUE.equals(value)) {
            CollectionEditState state = activity.editState;
            List products = state.collectionManagementCache.getProducts(state.collectionId);

            if (products != null) {
                for (CollectionProduct product : (List<CollectionProduct>) products) {
                    // A product flagged selected but not yet in selectedIds is added to both
                    // selectedIds and pendingAddIds. An id that is already selected is skipped, so
                    // repeated loads don't record it twice.
                    if (product instanceof SelectableProduct && ((SelectableProduct) product).selected) {
                        Set selectedIds = state.selectedIds;
                        String id = product.id;
                        if (!selectedIds.contains(id)) {
                            selectedIds.add(id);
                            state.pendingAddIds.add(id);
                        }
                    }
                }
            }

            EditCollectionAdapter adapter = activity.adapter;
            CollectionEditState collEditState = activity.editState;
            List currentProducts = collEditState.collectionManagementCache.getProducts(collEditState.collectionId);
            List rows = adapter.rows;
            // Rows are rebuilt from scratch: one row per cached product in cache order, then a
            // trailing progress row. Example: 4 products give 5 rows, and onRowInserted receives
            // 4.
            rows.clear();

            // A collection with no cache entry gets only the progress row.
            if (currentProducts != null) {
                for(Object product : currentProducts) {
                    rows.add(new ProductRow((CollectionProduct) product));
                }
            }

            rows.add(new ProgressRow(1));
            adapter.onRowInserted(rows.size() - 1);
            adapter.notifyDataSetChanged();
        }
    }
}
