/*
 * Holds the views of one product grid cell, plus the fragment it belongs to and the product
 * message it shows.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;
import com.whatsapp.gallery.ProductGalleryFragment;

public class ProductGridViewHolder extends RecyclerViewHolder {
    public final ProductGalleryFragment fragment;
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public ChatMessage productMessage;
    public final View starredStatusView;
    public final ImageView thumbView;
    public final TextView titleView;

    public ProductGridViewHolder(ProductGalleryFragment fragment, View view) {
        super(view);
        this.fragment = fragment;
        this.starredStatusView = view.findViewById(R.id.starred_status);
        this.thumbView = (ImageView) view.findViewById(R.id.thumb);
        this.titleView = (TextView) view.findViewById(R.id.title);
    }
}
