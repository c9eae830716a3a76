/*
 * Extends the tag-checking image callback; resetImage sets the image view's drawable to null,
 * leaving the view blank.
 */
package app.message;

import android.widget.ImageView;

/**
 * Shows a loaded thumbnail in its image view, unless the view was given another thumbnail since
 * (the tag check of TagCheckingImageCallback); a load skipped clears the view.
 */
public class ThumbnailLoadCallback extends TagCheckingImageCallback {
    public ThumbnailLoadCallback(ImageView imageView, String key) {
        super(imageView, key);
    }

    @Override
    public void resetImage() {
        this.imageView.setImageDrawable(null);
    }
}
