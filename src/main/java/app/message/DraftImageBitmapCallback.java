/*
 * Bitmap callback that puts a loaded draft image into an image view only if the view is still
 * tagged with that draft's hash code.
 */
package app.message;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class DraftImageBitmapCallback implements BitmapLoadCallback {
    public final ProductDraftImage draftImage;
    public final ImageView imageView;

    public DraftImageBitmapCallback(ImageView imageView, ProductDraftImage productDraftImage) {
        this.imageView = imageView;
        this.draftImage = productDraftImage;
    }

    @Override // X.BitmapLoadCallback
    public void onBitmapLoaded(Bitmap bitmap, boolean z) {
        ImageView imageView = this.imageView;
        Object tag = imageView.getTag();
        ProductDraftImage productDraftImage = this.draftImage;
        // The view may have been given another draft's tag while loading ran, so a stale bitmap is
        // dropped; the tag must be an Integer, since equals compares it with the boxed hash.
        if (tag.equals(productDraftImage.hashCode())) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Cancel and loading events leave the view unchanged.
     */
    @Override // X.BitmapLoadCallback
    public void onCancel() {
    }

    @Override // X.BitmapLoadCallback
    public void onLoading() {
    }
}
