/*
 * When the transition ends, scales the profile photo back to full size over 125 ms.
 */
package app.message;

import android.transition.Transition;

import com.whatsapp.profile.ProfileInfoActivity;

public class ProfileTransitionEndListener extends TransitionListenerAdapter {
    public final ProfileInfoActivity activity;

    public ProfileTransitionEndListener(final ProfileInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(final Transition transition) {
        ProfileInfoActivity profileInfoActivity = this.activity;
        // Animates from whatever scale the view has, so a photo left partly shrunk grows back
        // smoothly.
        profileInfoActivity.photoView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(125);
    }
}
