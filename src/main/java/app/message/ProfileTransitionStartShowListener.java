/*
 * When the transition starts, grows the profile photo from nothing to full size over 125 ms.
 */
package app.message;

import android.transition.Transition;

import com.whatsapp.profile.ProfileInfoActivity;

public class ProfileTransitionStartShowListener extends TransitionListenerAdapter {
    public final ProfileInfoActivity activity;

    public ProfileTransitionStartShowListener(final ProfileInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(final Transition transition) {
        ProfileInfoActivity profileInfoActivity = this.activity;
        // The scale is forced to 0 first, so the photo always grows from hidden even if it was
        // visible before.
        profileInfoActivity.photoView.setScaleX(0.0f);
        profileInfoActivity.photoView.setScaleY(0.0f);
        profileInfoActivity.photoView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(125);
    }
}
