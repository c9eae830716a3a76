/*
 * Applies the outcome of a product thumbnail load to a grid cell's thumb view. A usable bitmap is
 * center-cropped. A missing or zero-sized one shows a centered business icon on white. A failed
 * load shows solid gray. Each method draws into the holder's thumbView, not into the view
 * argument.
 */
package app.message;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.Business5.R;

public class ProductThumbCallback implements ImageLoadCallback {
    public final ProductGridViewHolder holder;

    public ProductThumbCallback(ProductGridViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public int getPlaceholderSize() {
        // The size comes from the fragment's thumb sizer, measured in the thumb view's context.
        return this.holder.fragment.thumbSizer.getPlaceholderSize(this.holder.thumbView.getContext());
    }

    @Override
    public void onLoadComplete(View view, Bitmap thumb, ChatMessage chatMessage) {
        // A null bitmap or one with zero height or width is treated like no image and gets the
        // fallback icon.
        if (thumb == null || thumb.getHeight() == 0 || thumb.getWidth() == 0) {
            ImageView imageView = this.holder.thumbView;
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_business);
            imageView.setBackgroundColor(DrawableLoader.getColor(imageView.getContext(), R.color.white));
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            return;
        }
        ImageView imageView2 = this.holder.thumbView;
        imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView2.setImageBitmap(thumb);
    }

    @Override
    public void onLoadFailed(View view) {
        ImageView imageView = this.holder.thumbView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(new ColorDrawable(Color.GRAY));
    }

    @Override
    public void onLoadCancel() {
    }
}
