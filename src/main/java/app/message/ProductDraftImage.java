/*
 * Draws a product editor's picked image into a view. The edit fragment's bitmap map serves as a
 * cache keyed by uri string, and its worker pool does the decoding. Results are applied through
 * the fragment's UI handler.
 */
package app.message;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.whatsapp.biz.product.view.fragment.EditProductImageFragment;

/**
 * An image picked for a product being edited: the file it comes from, shown decoded at a bounded
 * size.
 */
public class ProductDraftImage {
    public final Uri uri;

    public ProductDraftImage(Uri uri) {
        this.uri = uri;
    }

    /**
     * Shows the image in the view: at once when the fragment has it decoded, else once it is
     * decoded in the background. The view's tag says which image it is waiting for.
     */
    public void load(ImageView view, EditProductImageFragment fragment, int size) {
        view.setTag(hashCode());
        // A hit here needs the id that an earlier load stored its bitmap under to equal this uri
        // string.
        Bitmap cached = fragment.bitmaps.get(this.uri.toString());
        if (cached != null) {
            new DraftImageBitmapCallback(view, this).onBitmapLoaded(cached, true);
            return;
        }
        ProductImageBitmapLoader loader = new ProductImageBitmapLoader(fragment, this.uri, size);
        ImageLoadRequest request = new ImageLoadRequest(view);
        // Decoding runs on the worker executor, and the result is posted back to the UI handler,
        // so the view update and the map write happen on that thread.
        fragment.workers.execute(() -> {
            Bitmap bitmap = loader.loadBitmap();
            fragment.globalUi.handler.post(() -> {
                // A null bitmap means decoding failed, so the failure is logged and the view is
                // left as it was.
                if (bitmap == null) {
                    ImageLoadFailureLogger.INSTANCE.onImageLoadFailed(request);
                    return;
                }
                // The bitmap is cached under the loader's id so later loads skip decoding. The
                // cached path passes true to its callback and this path passes false.
                fragment.bitmaps.put(loader.getId(), bitmap);
                new DraftImageLoadCallback(view, this).onImageLoaded(request, bitmap, false);
            });
        });
    }
}
