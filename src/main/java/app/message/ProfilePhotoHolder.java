/*
 * Gives the edit-profile screen's photo views to ProfilePhotoProvider callers. When AB property
 * 470 is enabled, the cover photo counts as enabled and the cover view is the photo view;
 * otherwise the regular photo view is used.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;

import com.whatsapp.biz.profile.profileedit.view.activity.EditBusinessProfileActivity;

public class ProfilePhotoHolder implements ProfilePhotoProvider {
    public final EditBusinessProfileActivity activity;
    public final ImageView coverPhotoView;
    public final ImageView photoView;

    @Override
    public View getChangePhotoProgress() {
        // No progress view is provided; callers receive null.
        return null;
    }

    public ProfilePhotoHolder(EditBusinessProfileActivity activity, ImageView coverPhotoView, ImageView photoView) {
        this.activity = activity;
        this.coverPhotoView = coverPhotoView;
        this.photoView = photoView;
    }

    @Override
    public boolean isCoverPhotoEnabled() {
        return ((BaseActivity) this.activity).abProps.isEnabled(470);
    }

    @Override
    public View getChangePhotoButton() {
        return this.activity.changePhotoButton;
    }

    @Override
    public ImageView getPhotoView() {
        // The flag is read on every call rather than cached, so this always agrees with
        // isCoverPhotoEnabled at that moment.
        if (((BaseActivity) this.activity).abProps.isEnabled(470)) {
            return this.coverPhotoView;
        }
        return this.photoView;
    }
}
