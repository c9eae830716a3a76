/*
 * Row holder for a card entry in the merchant details list. It looks up the card icon and card
 * number views once, when the row is created, so binding code can set them without further
 * lookups.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;

public class CardViewHolder extends MerchantDetailViewHolder {
    public ImageView cardIcon;
    public TextView cardNumber;

    public CardViewHolder(final View itemView) {
        super(itemView);
        this.cardIcon = (ImageView) StringUtils.findView(itemView, R.id.card_icon);
        this.cardNumber = (TextView) StringUtils.findView(itemView, R.id.card_number);
    }
}
