/*
 * Row holder for a payment request, built around a PaymentRequestActionHelper and the request's
 * view references.
 */
package app.message;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.Business5.R;

/**
 * Holds the action buttons and the short description of a payment request.
 */
public class PaymentRequestViewHolder extends PaymentBaseViewHolder {

    /**
     * The helper is stored as given; the constructor only keeps it and does not call it.
     */
    public final PaymentRequestActionHelper actionHelper;
    public final TextView shortDescription;
    public final Button acceptButton;
    public final Button retryButton;
    public final View actionButtonsContainer;

    public PaymentRequestViewHolder(PaymentRequestActionHelper paymentRequestActionHelper, View itemView) {
        super(itemView);

        this.actionHelper = paymentRequestActionHelper;
        StringUtils.findView(itemView, R.id.request_cancel_button);
        // Each button is cast from the result of StringUtils.findView, so the layout must hold a
        // Button under each ID, or the cast throws ClassCastException.
        this.retryButton = (Button)StringUtils.findView(itemView, R.id.retry_withdrawal_button);
        this.acceptButton = (Button)StringUtils.findView(itemView, R.id.accept_payment_button);
        this.actionButtonsContainer = StringUtils.findView(itemView, R.id.action_buttons_container);
        this.shortDescription = (TextView)StringUtils.findView(itemView, R.id.short_description_text);
    }


}
