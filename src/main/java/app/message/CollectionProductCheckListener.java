/*
 * Toggles a product's check box in the edit-collection list and records the change in the
 * activity's edit state, then refreshes the screen.
 */
package app.message;

import android.view.View;
import android.widget.CompoundButton;

import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;

import java.util.Set;

public final class CollectionProductCheckListener implements View.OnClickListener {
    public final ProductCheckHolder holder;
    public final ProductProvider lookup;

    public CollectionProductCheckListener(ProductCheckHolder holder, ProductProvider lookup) {
        this.holder = holder;
        this.lookup = lookup;
    }

    @Override
    public final void onClick(View view) {
        ProductCheckHolder holder = this.holder;
        ProductProvider provider = this.lookup;

        CompoundButton checkBox = holder.checkBox;

        // The new state is the opposite of the current one, so a tap anywhere on the row toggles
        // it.
        boolean isChecked = !checkBox.isChecked();

        checkBox.setChecked(isChecked);
        String productId = provider.getProduct(holder.getPosition()).productId;

        // The holder's host must be the edit activity, or this cast throws.
        BizEditCollectionActivity activity = (BizEditCollectionActivity) holder.host;

        CollectionEditState state = activity.state;

        Set<String> selectedIds = state.selectedIds;
        // The added and removed sets only record differences from the original collection.
        // Example: checking a product that was not originally in it puts it in added; unchecking
        // it again takes it out of added and leaves removed untouched.
        if (isChecked) {
            selectedIds.add(productId);
            state.removedIds.remove(productId);

            if (!state.originalIds.contains(productId)) {
                state.addedIds.add(productId);
            }

        } else {
            selectedIds.remove(productId);
            state.addedIds.remove(productId);

            if (state.originalIds.contains(productId)) {
                state.removedIds.add(productId);
            }
        }
        // Both refreshes run after every toggle, in either direction.
        activity.refreshState();
        activity.refreshCount();


    }
}
