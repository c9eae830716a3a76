package app.message;

import android.view.View;

/**
 * A row of the catalog and collection lists.
 */
public abstract class CatalogViewHolder extends RecyclerViewHolder {
    public CatalogViewHolder(View itemView) {
        super(itemView);
    }
}
