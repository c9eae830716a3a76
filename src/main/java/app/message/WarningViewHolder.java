/*
 * Row holder for a warning in the merchant details list. It finds the warning icon, the warning
 * message and a call-to-action button once, when the row is created.
 */
package app.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;

public class WarningViewHolder extends MerchantDetailViewHolder {
    public Button ctaButton;
    public TextView warningMessage;
    public ImageView warningIcon;

    public WarningViewHolder(final View itemView) {
        super(itemView);
        this.warningIcon = (ImageView) StringUtils.findView(itemView, R.id.warning_icon);
        this.warningMessage = (TextView) StringUtils.findView(itemView, R.id.warning_message);
        // The button ID matches the one PayoutBankViewHolder uses; each holder looks it up within
        // its own item view.
        this.ctaButton = (Button) StringUtils.findView(itemView, R.id.cta_button);
    }
}
