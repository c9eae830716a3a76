/*
 * Row holder for a payment row with a title and a description. Both text views are found once,
 * when the row is created.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;

public class TitleDescriptionViewHolder extends PaymentBaseViewHolder {

    public TextView title;
    public TextView description;

    public TitleDescriptionViewHolder(final View itemView) {
        super(itemView);
        this.title = (TextView) StringUtils.findView(itemView, R.id.title);
        this.description = (TextView) StringUtils.findView(itemView, R.id.description);
    }
}
