/*
 * On a long press of a collection row, looks up the collection at the holder's current position in
 * the adapter's items. It then starts selection with that collection's id through the row holder
 * rather than the adapter.
 */
package app.message;

import android.view.View;

public final class CollectionLongClickListener implements View.OnLongClickListener {
    public final CollectionRowViewHolder holder;
    public final CollectionManagementAdapter adapter;

    public CollectionLongClickListener(CollectionRowViewHolder holder, CollectionManagementAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The item at this position must be a CollectionRow, or the cast throws.
        String collectionId = ((CollectionRow) adapter.items.get(holder.getPosition())).collection.collectionId;

        holder.startSelection(collectionId);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
