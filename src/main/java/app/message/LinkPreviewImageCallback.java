/*
 * Puts a loaded thumbnail into a link preview holder's image view, limited to the thumbnail width
 * dimension, and hides that view when no bitmap arrives or the binding is dropped.
 */
package app.message;

import android.graphics.Bitmap;
import android.view.View;

import com.Business5.R;
import com.whatsapp.WaImageView;

public class LinkPreviewImageCallback implements ImageLoadCallback {

    public final LinkPreviewViewHolder owner;

    public LinkPreviewImageCallback(
            final LinkPreviewViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public int getMaxWidth() {
        return this.owner.resources.getDimensionPixelSize(R.dimen.link_preview_thumb_width);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onBindBitmap(final View view, final Bitmap bitmap, final ChatMessage chatMessage) {
        final WaImageView thumbnail = this.owner.thumbnail;
        // A present bitmap is set without any change to visibility; only the null case hides the
        // thumbnail.
        if (bitmap != null) {
            thumbnail.setImageBitmap(bitmap);
        } else {
            thumbnail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnbind(final View view) {
        this.owner.thumbnail.setVisibility(View.GONE);
    }

}
