/*
 * Row holder for a merchant transaction row. It finds the date text, the amount text and a divider
 * view once; the divider is kept as a plain View.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;

public class TransactionDateViewHolder extends MerchantDetailViewHolder {

    public TextView date;
    public TextView amount;
    public View divider;

    public TransactionDateViewHolder(final View itemView) {
        super(itemView);
        this.date = (TextView) StringUtils.findView(itemView, R.id.date);
        this.amount = (TextView) StringUtils.findView(itemView, R.id.amount);
        this.divider = StringUtils.findView(itemView, R.id.divider);
    }
}
