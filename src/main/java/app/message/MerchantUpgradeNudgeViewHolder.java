/*
 * Row holder for the merchant upgrade nudge. It finds its one button with findViewById directly,
 * rather than through StringUtils.findView.
 */
package app.message;

import android.view.View;
import android.widget.Button;

import com.Business5.R;

// Merchant upgrade nudge.
public class MerchantUpgradeNudgeViewHolder extends PaymentBaseViewHolder {

    public Button upgradeButton;

    public MerchantUpgradeNudgeViewHolder(View itemView) {
        super(itemView);
        upgradeButton = itemView.findViewById(R.id.merchant_upgrade_nudge_button);
    }
}
