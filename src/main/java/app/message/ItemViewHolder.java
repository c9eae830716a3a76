/*
 * Holder for a gallery list row that adds nothing beyond passing the view to RecyclerViewHolder.
 */
package app.message;

import android.view.View;

/**
 * A row of a cursor backed, sectioned gallery list.
 */
public class ItemViewHolder extends RecyclerViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
