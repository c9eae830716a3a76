/*
 * Receives a loaded bitmap, shows it in the given image view and, when a media preview was
 * supplied, passes the bitmap's width and height on to that preview. The start and clear callbacks
 * do nothing.
 */
package app.message;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.whatsapp.quickreply.RichQuickReplyMediaPreview;

public class QuickReplyImageCallback implements BitmapLoadCallback {
    public final ImageView imageView;
    public final RichQuickReplyMediaPreview mediaPreview;

    public QuickReplyImageCallback(ImageView imageView, RichQuickReplyMediaPreview mediaPreview) {
        this.imageView = imageView;
        this.mediaPreview = mediaPreview;
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onLoadComplete(Bitmap bitmap, boolean isCached) {
        this.imageView.setImageBitmap(bitmap);
        RichQuickReplyMediaPreview richQuickReplyMediaPreview = this.mediaPreview;
        // The preview is optional; without one, only the image view is updated.
        if (richQuickReplyMediaPreview != null) {
            richQuickReplyMediaPreview.A00(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    @Override
    public void onLoadCleared() {
    }
}
