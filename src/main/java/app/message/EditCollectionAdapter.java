package app.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.biz.collection.management.view.activity.BizEditCollectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the edit collection list: a row per product with its check box, then the loading
 * row, shown while products load (state 0).
 */
public class EditCollectionAdapter extends RecyclerView.Adapter<RecyclerViewHolder> implements ProductProvider {
    public final BizEditCollectionActivity activity;
    public final List rows = new ArrayList();
    public int state = 1;

    public EditCollectionAdapter(BizEditCollectionActivity activity) {
        this.activity = activity;
    }

    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    public void onRowInserted(int position) {
        notifyItemInserted(position);
    }

    @Override
    public CollectionProduct getProduct(int position) {
        return ((ProductRow) this.rows.get(position)).product;
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((ListItem) this.rows.get(position)).viewType;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new ProductCheckHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_collection_product_row, parent, false), this.activity, this);
        }
        View view = new ProgressBar(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new RecyclerViewHolder(view);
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
