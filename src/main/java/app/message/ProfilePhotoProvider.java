/*
 * Gives the photo-change code the progress view, change button and photo view, and whether cover
 * photos apply.
 */
package app.message;

import android.view.View;
import android.widget.ImageView;

/**
 * The views of a screen where a profile photo is changed.
 */
public interface ProfilePhotoProvider {
    View getChangePhotoProgress();

    boolean isCoverPhotoEnabled();

    View getChangePhotoButton();

    ImageView getPhotoView();
}
