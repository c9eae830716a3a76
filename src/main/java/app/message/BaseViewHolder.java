/*
 * Base holder for product rows that keeps the row view as contentView. bindSelection does nothing
 * here, so selection only appears where a subclass overrides it.
 */
package app.message;

import android.view.View;

/**
 * A product row of the catalog and collection lists; contentView is the row's whole view.
 */
public abstract class BaseViewHolder extends CatalogViewHolder {
    public final View contentView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.contentView = itemView;
    }

    /** Shows whether the product with this id is selected. */
    public void bindSelection(String productId) {
    }
}
