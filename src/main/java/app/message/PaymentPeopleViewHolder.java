/*
 * Row holder for the people section of a payment. It finds the send action text, its time, the
 * people info text, the container, the icon and a progress bar once, at creation. It also keeps
 * the ContactPhotos and ContactAvatars services it is given, so binding code can reach them
 * through the holder.
 */
package app.message;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Business5.R;

public class PaymentPeopleViewHolder extends PaymentBaseViewHolder {

    public final ContactAvatars contactAvatars;
    public final ContactPhotos contactPhotos;
    public final Context context;
    public final TextView sendAction;
    public final TextView sendActionTime;
    public final TextView peopleInfo;
    public final RelativeLayout peopleContainer;
    public final ImageView peopleIcon;
    public final ProgressBar progressBar;

    public PaymentPeopleViewHolder(View itemView, final ContactPhotos contactPhotos, final ContactAvatars contactAvatars) {
        super(itemView);
        this.contactPhotos = contactPhotos;
        this.contactAvatars = contactAvatars;
        // The Context is taken from the item view once and kept, so binding code does not need to
        // ask the view for it again.
        this.context = itemView.getContext();
        this.sendAction = (TextView) StringUtils.findView(itemView, R.id.payment_send_action);
        this.sendActionTime = (TextView) StringUtils.findView(itemView, R.id.payment_send_action_time);
        this.peopleInfo = (TextView) StringUtils.findView(itemView, R.id.payment_people_info);
        this.peopleContainer = (RelativeLayout) StringUtils.findView(itemView, R.id.payment_people_container);
        this.peopleIcon = (ImageView) StringUtils.findView(itemView, R.id.payment_people_icon);
        this.progressBar = (ProgressBar) StringUtils.findView(itemView, R.id.payment_people_progress_bar);
    }
}
