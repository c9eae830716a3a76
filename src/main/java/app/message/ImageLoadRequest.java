/*
 * The weak reference's get returns null once the view is collected, so whoever reads imageViewRef
 * must check for null first.
 */
package app.message;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * One image load into a view; the view is held weakly so a gone screen can be collected.
 */
public class ImageLoadRequest {
    public final WeakReference imageViewRef;

    public ImageLoadRequest(ImageView imageView) {
        this.imageViewRef = new WeakReference(imageView);
    }
}
