/*
 * Wraps a gallery grid cell as a row holder. It builds a ProductGridViewHolder over the same view
 * and re-exposes its title, thumbnail and starred-status views under its own names, so both
 * holders share one view tree.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.whatsapp.gallery.ProductGalleryFragment;

/**
 * A row of the products tab; its views are those of the product grid cell that it holds.
 */
public class ProductItemHolder extends ItemViewHolder {
    public final ProductGalleryFragment fragment;
    public final View rootView;
    public final ProductGridViewHolder grid;
    public final TextView textView;
    public final ImageView thumbView;
    public final View checkIcon;
    public ChatMessage message;

    public ProductItemHolder(ProductGalleryFragment fragment, View view) {
        super(view);
        this.fragment = fragment;
        this.rootView = view;
        this.grid = new ProductGridViewHolder(fragment, view);
        this.textView = this.grid.titleView;
        this.thumbView = this.grid.thumbView;
        // The check icon is the grid's starred-status view, not a separate view.
        this.checkIcon = this.grid.starredStatusView;
    }
}
