/*
 * Shows the edit fragment's picked images as square, center-cropped tiles, followed by one add
 * tile. It reads the fragment's images list live on every call, so that list must not change
 * without notifying the adapter.
 */
package app.message;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Business5.R;
import com.whatsapp.biz.product.view.fragment.EditProductImageFragment;

/**
 * The product form's image tiles: each picked image (type 2), then the add tile (type 1).
 */
public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageViewHolder> {
    public final EditProductImageFragment fragment;

    public ProductImageAdapter(EditProductImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // One extra slot is kept for the add tile: 3 images give 4 items, and an empty list still
        // shows the add tile alone.
        return this.fragment.images.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is always last: with 3 images, position 3 is type 1 and positions 0 to 2
        // are type 2.
        return position == this.fragment.images.size() ? 1 : 2;
    }

    @Override
    public ProductImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Tiles of both types are the list thumbnail size. The click listener gets the view type
        // so it can tell the add tile from an image tile.
        int size = parent.getResources().getDimensionPixelSize(R.dimen.product_catalog_list_thumb_size);
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ProductImageViewHolder holder = new ProductImageViewHolder(view);
        view.setOnClickListener(new ProductImageItemClickListener(this, viewType, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(ProductImageViewHolder holder, int position) {
        // Uses the same last-position test as getItemViewType; the add tile shows a fixed icon.
        if (position == this.fragment.images.size()) {
            holder.imageView.setImageResource(R.drawable.ic_add_product_image);
            return;
        }
        ((ProductDraftImage) this.fragment.images.get(position)).load(holder.imageView, this.fragment, this.fragment.maxImageSize);
    }
}
