/*
 * Row holder for a merchant details row with a title and a subtitle. Both text views are found
 * once, when the row is created.
 */
package app.message;

import android.view.View;
import android.widget.TextView;

import com.Business5.R;

public class TitleSubtitleViewHolder extends MerchantDetailViewHolder {

    public TextView subtitle;
    public TextView title;

    public TitleSubtitleViewHolder(final View itemView) {
        super(itemView);
        this.title = (TextView) StringUtils.findView(itemView, R.id.title_text);
        this.subtitle = (TextView) StringUtils.findView(itemView, R.id.subtitle_text);
    }
}
