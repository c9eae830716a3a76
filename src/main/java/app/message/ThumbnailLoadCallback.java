package app.message;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a loaded thumbnail in its image view, unless the view was given another thumbnail since.
 */
public class ThumbnailLoadCallback implements BitmapLoadCallback {
    public final ImageView imageView;
    public final String key;

    public ThumbnailLoadCallback(ImageView imageView, String key) {
        this.imageView = imageView;
        this.key = key;
        imageView.setTag(key);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, boolean cached) {
        if (this.key.equals(this.imageView.getTag())) {
            this.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void resetImage() {
        this.imageView.setImageDrawable(null);
    }
}
