/*
 * Row holder for a payout bank entry in the merchant details list.
 */
package app.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Business5.R;

/** Holds the views of a payout bank row. */
public class PayoutBankViewHolder extends MerchantDetailViewHolder {

    public ImageView bankIcon;
    public TextView bankName;
    public TextView bankStatus;
    public LinearLayout warningContainer;
    public Button ctaButton;

    /**
     * Views are found once and cast to the exact widget types. The layout must supply an
     * ImageView, two TextViews, a LinearLayout and a Button under these IDs, or the casts throw.
     */
    public PayoutBankViewHolder(final View itemView) {
        super(itemView);

        this.bankIcon = (ImageView) StringUtils.findView(itemView, R.id.payout_bank_icon);
        this.bankName = (TextView) StringUtils.findView(itemView, R.id.payout_bank_name);
        this.bankStatus = (TextView) StringUtils.findView(itemView, R.id.payout_bank_status);
        this.warningContainer = (LinearLayout) StringUtils.findView(itemView, R.id.warning_container);
        this.ctaButton = (Button) StringUtils.findView(itemView, R.id.cta_button);
    }
}
