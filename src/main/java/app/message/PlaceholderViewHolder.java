/*
 * Row holder with no views of its own; it only passes the item view to MerchantDetailViewHolder.
 */
package app.message;

import android.view.View;

public class PlaceholderViewHolder extends MerchantDetailViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
