/*
 * Row holder for the payment support row. It finds its container and icon with findViewById
 * directly, once, when the row is created.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Business5.R;

public class PaymentSupportViewHolder extends PaymentBaseViewHolder {

    public LinearLayout container;
    public ImageView icon;

    public PaymentSupportViewHolder(View itemView) {
        super(itemView);

        container = itemView.findViewById(R.id.payment_support_container);
        icon = itemView.findViewById(R.id.payment_support_icon);
    }
}
