/*
 * Click handler that opens the contact info screen for the header's contact, passing a transition
 * bundle built from the header's transition start view and a localized transition name so the
 * photo can carry over into the new screen.
 */
package app.message;

import android.app.Activity;
import android.view.View;

import com.Business5.R;
import com.whatsapp.chatinfo.ContactInfoActivity;

public final class OpenContactInfoListener implements View.OnClickListener {
    public final Activity activity;
    public final ContactInfoHost owner;

    public OpenContactInfoListener(ContactInfoHost contactInfoHost, Activity activity) {
        this.owner = contactInfoHost;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This assignment compiles only because ContactInfoHost is a ProfileHeaderController or a
        // subtype of it.
        ProfileHeaderController headerController = this.owner;
        Activity activity = this.activity;
        ContactInfoActivity.open(headerController.contact, activity, TransitionHelper.createTransitionBundle(activity, headerController.headerView.findViewById(R.id.transition_start), headerController.stringLocalizer.getString(R.string.transition_photo)));
    }
}
