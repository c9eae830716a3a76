/*
 * Binds an asynchronous bitmap result to an ImageView. It tags the view with an item key when
 * created and applies the bitmap only while the view still carries that key, so a reused view
 * ignores stale loads.
 */
package app.message;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class TagCheckingImageCallback implements BitmapLoadCallback {
    public final ImageView imageView;
    public final boolean shouldClear;
    public final String tag;

    public TagCheckingImageCallback(ImageView imageView, String tag) {
        this.imageView = imageView;
        this.tag = tag;
        // Clear the old image only when the view was showing a different item
        boolean shouldClear = false;
        // For example, a view tagged "a" given tag "b" is cleared, while an untagged view is not.
        if (imageView.getTag() != null && !tag.equals(imageView.getTag())) {
            shouldClear = true;
        }
        this.shouldClear = shouldClear;
        imageView.setTag(tag);
    }

    @Override
    public void resetImage() {
        if (this.shouldClear) {
            this.imageView.setImageBitmap(null);
        }
    }

    @Override
    public void onPlaceholder() {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, boolean cached) {
        // If another callback has retagged the view since, this result is dropped. The cached flag
        // plays no part.
        if (this.tag.equals(this.imageView.getTag())) {
            this.imageView.setImageBitmap(bitmap);
        }
    }
}
