package app.message;

import android.view.View;

public final class CollectionLongClickListener implements View.OnLongClickListener {
    public final ProductLongClickAdapter adapter;
    public final CollectionManagementAdapter item;

    public CollectionLongClickListener(ProductLongClickAdapter adapter, CollectionManagementAdapter item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        ProductLongClickAdapter adapter = this.adapter;
        CollectionManagementAdapter adapter2 = this.item;
        // The item at this position must be a CollectionRow, or the cast throws.
        String collectionId = ((CollectionRow) adapter2.items.get(adapter.getPosition())).collection.collectionId;

        adapter.startSelection(collectionId);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
