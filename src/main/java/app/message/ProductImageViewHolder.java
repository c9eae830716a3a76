/*
 * Tile holder whose item view is itself the ImageView; the constructor casts it, so any other view
 * throws.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;

/**
 * An image tile of the product form, or its add tile.
 */
public class ProductImageViewHolder extends RecyclerViewHolder {
    public final ImageView imageView;

    public ProductImageViewHolder(View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView;
    }
}
