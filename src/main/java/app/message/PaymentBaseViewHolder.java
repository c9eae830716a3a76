/*
 * Base RecyclerView holder for payment detail rows; it only passes the row's view on to
 * ViewHolder.
 */
package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a payment's details list.
 */
public class PaymentBaseViewHolder extends RecyclerView.ViewHolder {
    public PaymentBaseViewHolder(View itemView) {
        super(itemView);
    }
}
