/*
 * Row holder for the payment amount display. It finds the amount text, the background container
 * and the background image once, when the row is created. It also keeps the AbProps and
 * PaymentBackgroundRepository it is given, so binding code can reach them through the holder.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;

public class PaymentAmountViewHolder extends PaymentBaseViewHolder {

    public final TextView amountText;
    public final AbProps abProps;
    public final View backgroundContainer;
    public final ImageView backgroundIcon;
    public final PaymentBackgroundRepository paymentBackgroundRepository;

    /**
     * abProps and paymentBackgroundRepository are only stored here; the constructor does not use
     * them while finding the views.
     */
    public PaymentAmountViewHolder(final AbProps abProps, final PaymentBackgroundRepository paymentBackgroundRepository, View itemView) {
        super(itemView);
        this.abProps = abProps;
        this.paymentBackgroundRepository = paymentBackgroundRepository;
        this.amountText = (TextView) StringUtils.findView(itemView, R.id.display_payment_amount);
        this.backgroundContainer = StringUtils.findView(itemView, R.id.payment_expressive_background_container);
        this.backgroundIcon = (ImageView) StringUtils.findView(itemView, R.id.payment_expressive_background);
    }
}
