/*
 * Image-load callback for draft images that writes the bitmap into the bound view only while the
 * view's tag still equals the draft's hash code.
 */
package app.message;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class DraftImageLoadCallback implements ImageLoadCallback {
    public final ProductDraftImage draftImage;
    public final ImageView imageView;

    public DraftImageLoadCallback(ImageView imageView, ProductDraftImage productDraftImage) {
        this.imageView = imageView;
        this.draftImage = productDraftImage;
    }

    @Override // X.ImageLoadCallback
    public final void onImageLoaded(ImageLoadRequest imageLoadRequest, Bitmap bitmap, boolean isCached) {
        ImageView imageView = this.imageView;
        ProductDraftImage productDraftImage = this.draftImage;
        Object tag = imageView.getTag();
        // A tag set for a different draft, or one of a type other than Integer, makes the loaded
        // bitmap be discarded.
        if (tag.equals(productDraftImage.hashCode())) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
