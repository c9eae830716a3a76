/*
 * Base row holder that finds the product_thumb view once when it is built, so subclasses bind and
 * tag it without searching again.
 */
package app.message;

import android.view.View;

/**
 * A product row with a thumbnail that opens the product once its image is shown.
 */
public abstract class ProductHolder extends BaseViewHolder {
    public final View thumbnailView;

    public ProductHolder(View itemView) {
        super(itemView);
        this.thumbnailView = itemView.findViewById(com.Business5.R.id.product_thumb);
    }
}
