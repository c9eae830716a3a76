/*
 * When the transition starts, shrinks the profile photo from full size to nothing over 125 ms.
 */
package app.message;

import android.transition.Transition;

import com.whatsapp.profile.ProfileInfoActivity;

public class ProfileTransitionStartHideListener extends TransitionListenerAdapter {
    public final ProfileInfoActivity activity;

    public ProfileTransitionStartHideListener(final ProfileInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStart(final Transition transition) {
        ProfileInfoActivity profileInfoActivity = this.activity;
        // The scale is reset to 1 first, so the shrink always starts from full size even if an
        // earlier animation left it part-way.
        profileInfoActivity.photoView.setScaleX(1.0f);
        profileInfoActivity.photoView.setScaleY(1.0f);
        profileInfoActivity.photoView.animate().scaleX(0.0f).scaleY(0.0f).setDuration(125);
    }
}
