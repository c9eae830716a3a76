/*
 * Base row for catalog lists: keeps the source id and gives a bind that does nothing until a row
 * overrides it.
 */
package app.message;

import android.view.View;

/**
 * A row of the catalog and collection lists.
 */
public abstract class CatalogViewHolder extends RecyclerViewHolder {
    /** Where the list was opened from, handed on to the screens a row opens. */
    public int sourceId;

    public CatalogViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the row's item; rows that show nothing of it keep this. */
    public void bind(ListItemBase item) {
    }
}
