/*
 * Delivers search thumbnails into a MessageThumbView. Loaded bitmaps are rounded when a corner
 * radius is set and then faded in, a failed load shows a flat background color, and the view's
 * width is reported to the loader.
 */
package app.message;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import com.Business5.R;
import com.whatsapp.search.views.MessageThumbView;

public class ThumbnailImageCallback implements ThumbnailLoadListener {
    public final MessageThumbView view;

    public ThumbnailImageCallback(MessageThumbView messageThumbView) {
        this.view = messageThumbView;
    }

    public final void setBitmapWithTransition(Bitmap bitmap) {
        MessageThumbView messageThumbView = this.view;
        Drawable drawable = messageThumbView.getDrawable();
        Resources resources = messageThumbView.getResources();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        // With no current image, or only a placeholder color, the bitmap is set directly. A real
        // previous image cross-fades into the new one over 150 ms.
        if (drawable == null || (drawable instanceof ColorDrawable)) {
            messageThumbView.setImageDrawable(bitmapDrawable);
            return;
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable, bitmapDrawable});
        messageThumbView.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(150);
    }

    @Override
    public int getWidth() {
        return this.view.getWidth();
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onBitmapLoaded(View view, Bitmap bitmap, ChatMessage chatMessage) {
        MessageThumbView messageThumbView = this.view;
        // A positive corner radius rounds the bitmap, sized to the search thumbnail dimension,
        // before it is displayed. A zero or negative radius shows the bitmap as loaded.
        if (messageThumbView.cornerRadius > 0) {
            setBitmapWithTransition(BitmapUtils.createRoundedBitmap(bitmap, messageThumbView.getResources().getDimensionPixelSize(R.dimen.search_media_thumbnail_size), messageThumbView.cornerRadius));
        } else {
            setBitmapWithTransition(bitmap);
        }
    }

    @Override
    public void onLoadFailed(View view) {
        // The failure color is resolved through the view passed in, not the stored thumb view.
        this.view.setImageDrawable(new ColorDrawable(view.getResources().getColor(R.color.search_grid_item_bg)));
    }
}
