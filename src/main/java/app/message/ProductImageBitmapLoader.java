/*
 * Bitmap loader that decodes a product image from a URI for the edit-image fragment, bounded by
 * one size used for both dimensions.
 */
package app.message;

import android.graphics.Bitmap;
import android.net.Uri;

import com.whatsapp.biz.product.view.fragment.EditProductImageFragment;
import com.whatsapp.util.Log;

import java.io.IOException;

public class ProductImageBitmapLoader implements BitmapLoader {
    public final Uri imageUri;
    public final /* synthetic */ EditProductImageFragment fragment;
    public final /* synthetic */ int size;

    public ProductImageBitmapLoader(EditProductImageFragment editProductImageFragment, Uri uri, int i) {
        this.fragment = editProductImageFragment;
        this.imageUri = uri;
        this.size = i;
    }

    @Override // X.BitmapLoader
    public String getId() {
        // The URI string serves as the loader id, so two loaders for the same URI share an id
        // whatever their size.
        return this.imageUri.toString();
    }

    @Override // X.BitmapLoader
    public Bitmap loadBitmap() {
        try {
            MediaFileUtils mediaFileUtils = this.fragment.mediaFileUtils;
            Uri uri = this.imageUri;
            int size = this.size;
            // The same size is passed as both the width and the height limit.
            return mediaFileUtils.decodeBitmap(uri, size, size);
        } catch (IOException | MediaException e) {
            Log.e("Failed to load image for product", e);
            return null;
        }
    }
}
