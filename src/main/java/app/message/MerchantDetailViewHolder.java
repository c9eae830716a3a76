/*
 * Acts as a plain RecyclerView holder that wraps the row view and adds no fields of its own.
 */
package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the merchant and payment settings lists.
 */
public class MerchantDetailViewHolder extends RecyclerView.ViewHolder {
    public MerchantDetailViewHolder(View itemView) {
        super(itemView);
    }
}
