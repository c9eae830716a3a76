/*
 * Click handler that opens the list info screen for the header's contact, with a transition bundle
 * built from the header's transition start view and localized transition name; it matches the
 * contact and group handlers except for the screen opened.
 */
package app.message;

import android.app.Activity;
import android.view.View;

import com.Business5.R;
import com.whatsapp.chatinfo.ListChatInfo;

public final class OpenListInfoListener implements View.OnClickListener {
    public final Activity activity;
    public final ListInfoHost owner;

    public OpenListInfoListener(ListInfoHost listInfoHost, Activity activity) {
        this.owner = listInfoHost;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This assignment compiles only because ListInfoHost is a ProfileHeaderController or a
        // subtype of it.
        ProfileHeaderController headerController = this.owner;
        Activity activity = this.activity;
        ListChatInfo.open(headerController.contact, activity, TransitionHelper.createTransitionBundle(activity, headerController.headerView.findViewById(R.id.transition_start), headerController.stringLocalizer.getString(R.string.transition_photo)));
    }
}
