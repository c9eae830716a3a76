/*
 * An adapter over the inherited rows list: view type 2 gets a product row with a check box, and
 * any other type gets the inherited loading row, which is visible only while state is 0.
 */
package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;


/**
 * The rows of the edit collection list: a row per product with its check box, then the loading
 * row, shown while products load (state 0).
 */
public class EditCollectionAdapter extends LoadingRowsAdapter implements ProductProvider {
    public final BizEditCollectionActivity activity;

    public EditCollectionAdapter(BizEditCollectionActivity activity) {
        this.activity = activity;
    }

    public void onRowInserted(int position) {
        // Only signals the insert; the row must already be in rows at that position.
        notifyItemInserted(position);
    }

    @Override
    public CollectionProduct getProduct(int position) {
        // Casts the row, so it throws ClassCastException if called for a row that is not a
        // ProductRow, such as the loading row.
        return ((ProductRow) this.rows.get(position)).product;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new ProductCheckHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_collection_product_row, parent, false), this.activity, this);
        }
        return loadingHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (holder instanceof ProductCheckHolder) {
            CollectionProduct product = getProduct(position);
            ((ProductCheckHolder) holder).nameView.setText(product.name);
            ((ProductCheckHolder) holder).checkBox.setChecked(this.activity.editState.selectedIds.contains(product.id));
        } else {
            holder.itemView.setVisibility(this.state == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
