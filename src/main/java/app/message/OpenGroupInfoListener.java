/*
 * Click handler that opens the group info screen for the header's contact, with a transition
 * bundle built from the header's transition start view and localized transition name; it matches
 * the contact and list handlers except for the screen opened.
 */
package app.message;

import android.app.Activity;
import android.view.View;

import com.Business5.R;
import com.whatsapp.group.GroupChatInfo;

public final class OpenGroupInfoListener implements View.OnClickListener {
    public final Activity activity;
    public final GroupInfoHost owner;

    public OpenGroupInfoListener(GroupInfoHost groupInfoHost, Activity activity) {
        this.owner = groupInfoHost;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileHeaderController headerController = this.owner;
        Activity activity = this.activity;
        // The transition name comes from the header's string localizer, not from the activity's
        // resources.
        GroupChatInfo.open(headerController.contact, activity, TransitionHelper.createTransitionBundle(activity, headerController.headerView.findViewById(R.id.transition_start), headerController.stringLocalizer.getString(R.string.transition_photo)));
    }
}
