/*
 * Shared stateless failure callback for image loads that only writes a warning to the log; the
 * failed request is ignored.
 */
package app.message;

import com.whatsapp.util.Log;

public final class ImageLoadFailureLogger implements ImageLoadFailureCallback {
    public static final ImageLoadFailureLogger INSTANCE = new ImageLoadFailureLogger();

    @Override // X.ImageLoadFailureCallback
    public final void onImageLoadFailed(ImageLoadRequest imageLoadRequest) {
        Log.w("edit-product-image/failed to load image bitmap");
    }
}
