/*
 * Abstract base for a merchant details section that can collapse. The constructor finds the
 * see-more controls, the custom empty view container and the list item container once. It keeps
 * title, subtitle, a section click listener and an item list for subclasses and binding code to
 * fill in.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Business5.R;

import java.util.ArrayList;
import java.util.List;

public abstract class CollapsibleSectionViewHolder extends MerchantDetailViewHolder{
    public CharSequence subtitle;
    public CharSequence title;

    public View.OnClickListener sectionClickListener;

    /**
     * The list starts empty and cannot be replaced because it is final; callers add or clear
     * entries in place instead.
     */
    public final List items = new ArrayList();

    public ViewGroup seeMoreContainer;
    public ImageView seeMoreIcon;
    public TextView seeMoreText;

    public FrameLayout customEmptyViewContainer;
    public LinearLayout listItemContainer;

    public CollapsibleSectionViewHolder(final View itemView) {
        super(itemView);
        StringUtils.findView(itemView, R.id.header);
        this.seeMoreContainer = (ViewGroup) StringUtils.findView(itemView, R.id.see_more_container);
        this.seeMoreIcon = (ImageView) StringUtils.findView(itemView, R.id.see_more_icon);
        this.seeMoreText = (TextView) StringUtils.findView(itemView, R.id.see_more_text);
        this.customEmptyViewContainer = (FrameLayout) StringUtils.findView(itemView, R.id.custom_empty_view_container);
        this.listItemContainer = (LinearLayout) StringUtils.findView(itemView, R.id.list_item_container);
    }
}
