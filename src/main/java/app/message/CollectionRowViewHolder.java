/*
 * Binds one collection to a list row and routes its gestures. The row's activated state mirrors
 * whether the collection's id is in the screen's selection. Every selection change redraws the
 * whole list, so all rows catch up. What a tap does depends on the screen's actionMode. While it
 * is set, the tap toggles the collection the same way a long press does. Otherwise the tap opens
 * the product list screen for that collection.
 */
package app.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.CollectionManagementActivity;
import com.whatsapp.biz.collection.view.activity.BizCollectionProductListActivity;

/**
 * A collection's row of the collection management list: a tap opens its products (or, while
 * selecting, selects it), a long press starts the selection with it.
 */
public class CollectionRowViewHolder extends RecyclerViewHolder {
    public final CollectionManagementActivity activity;
    public final CollectionManagementAdapter adapter;
    /**
     * Set by bind and read by the click handler, so a tap acts on whatever collection the row
     * shows at that moment.
     */
    public CollectionInfo collection;

    public CollectionRowViewHolder(View itemView, CollectionManagementActivity activity, CollectionManagementAdapter adapter) {
        super(itemView);
        this.activity = activity;
        this.adapter = adapter;
        itemView.setOnLongClickListener(new CollectionLongClickListener(this, adapter));
        itemView.setOnClickListener(view -> {
            if (activity.actionMode != null) {
                startSelection(this.collection.id);
            } else {
                IntentNavigator.navigate(new Intent(activity, BizCollectionProductListActivity.class), activity, activity.userJid, this.collection.id, this.collection.name, this.collection.name, null, 0);
            }
        });
    }

    public void bind(CollectionInfo collection) {
        this.collection = collection;
        ((TextView) this.itemView.findViewById(R.id.collection_name)).setText(collection.name);
        ((TextView) this.itemView.findViewById(R.id.collection_count)).setText(this.activity.getResources().getQuantityString(R.plurals.collection_product_count, collection.products.size(), collection.products.size()));
        this.itemView.setActivated(this.activity.selection.items.contains(collection.id));
    }

    /** Selects the collection (or takes it out of the selection), starting the selection mode. */
    public void startSelection(String collectionId) {
        CollectionManagementActivity activity = this.activity;
        // remove returns false when the id was absent, so this toggles: a selected collection is
        // dropped and an unselected one is added.
        if (!activity.selection.items.remove(collectionId)) {
            activity.selection.items.add(collectionId);
        }
        // The mode starts on the first pick. Once the last id is removed, for example by tapping
        // the only selected row, the set is empty and the mode is finished.
        if (activity.actionMode == null) {
            activity.actionMode = new ActionMode(new CollectionManagementActionModeCallback(activity)).start(activity);
        } else if (activity.selection.items.isEmpty()) {
            activity.actionMode.finish();
        }
        this.adapter.notifyDataSetChanged();
    }
}
