/*
 * Row holder for a section header in the merchant details list; it looks up its single header text
 * view once, at creation.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;

public class HeaderViewHolder extends MerchantDetailViewHolder {
    public TextView headerText;

    public HeaderViewHolder(final View itemView) {
        super(itemView);
        this.headerText = ((TextView)StringUtils.findView(itemView, R.id.header_text));
    }
}
