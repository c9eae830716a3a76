/*
 * Row holder pairing an icon with a text line in the merchant details list. Both views are looked
 * up once and kept final, so a holder always points at the same two views.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business5.R;

public class IconTextViewHolder extends MerchantDetailViewHolder {
    public final ImageView icon;
    public final TextView text;

    public IconTextViewHolder(final View itemView) {
        super(itemView);
        this.icon = (ImageView) StringUtils.findView(itemView, R.id.icon);
        this.text = (TextView) StringUtils.findView(itemView, R.id.text);
    }
}
