/*
 * Row holder for an empty spacer row; it keeps no views and only passes the item view to
 * PaymentBaseViewHolder.
 */
package app.message;

import android.view.View;

public class SpacerViewHolder extends PaymentBaseViewHolder {

    public SpacerViewHolder(View itemView) {
        super(itemView);
    }
}
