/*
 * Shared stateless image-load callback that puts a loaded bitmap into the request's image view,
 * clears the view's background to transparent and center-crops the image.
 */
package app.message;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

public final class CenterCropImageLoadCallback implements ImageLoadCallback {
    public static final CenterCropImageLoadCallback INSTANCE = new CenterCropImageLoadCallback();

    @Override // X.ImageLoadCallback
    public final void onImageLoaded(ImageLoadRequest imageLoadRequest, Bitmap bitmap, boolean isCached) {
        ImageView imageView = (ImageView) imageLoadRequest.imageViewRef.get();
        // The view comes from a reference on the request and may already be gone when loading
        // ends; in that case the bitmap is not shown.
        if (imageView != null) {
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setImageBitmap(bitmap);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
