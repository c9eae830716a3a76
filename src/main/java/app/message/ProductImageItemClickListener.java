/*
 * Click handler for items in the product image list that forwards clicks to the edit-image
 * fragment. Item type 1 reports position -1, type 2 reports the holder's current position, and any
 * other type does nothing.
 */
package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.whatsapp.biz.product.view.fragment.EditProductImageFragment;

public class ProductImageItemClickListener extends ViewClickListener {
    /**
     * Set in the constructor; it alone decides which branch onClick takes.
     */
    public final /* synthetic */ int itemType;
    public final /* synthetic */ ProductImageAdapter adapter;
    public final /* synthetic */ ProductImageViewHolder viewHolder;

    public ProductImageItemClickListener(ProductImageAdapter productImageAdapter, int i, ProductImageViewHolder productImageViewHolder) {
        this.adapter = productImageAdapter;
        this.itemType = i;
        this.viewHolder = productImageViewHolder;
    }

    @Override // X.ViewClickListener
    public void onClick(View view) {
        int itemType = this.itemType;
        if (itemType == 1) {
            EditProductImageFragment.onImageClicked(this.adapter.fragment, -1);
        } else if (itemType == 2) {
            // The position is read at click time rather than when the listener was built, so it
            // follows items that have moved.
            int position = this.viewHolder.getPosition();
            // Clicks while the holder has no position are ignored.
            if (position != RecyclerView.NO_POSITION) {
                EditProductImageFragment.onImageClicked(this.adapter.fragment, position);
            }
        }
    }
}
