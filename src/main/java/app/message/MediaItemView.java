/*
 * An image view that also serves as a checkable gallery cell. It holds the bound item, which the
 * click listeners read at event time, and a checked flag. While checked, it draws a translucent
 * tint over its thumbnail.
 */
package app.message;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Checkable;
import android.widget.ImageView;

/**
 * A gallery cell: the item's thumbnail, tinted while the item is selected.
 */
public class MediaItemView extends ImageView implements Checkable {
    public MediaItem mediaItem;
    public Object lastThumbRequest;
    public Drawable selector;
    public boolean checked;

    public MediaItemView(Context context) {
        super(context);
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void setSelector(Drawable selector) {
        this.selector = selector;
    }

    @Override
    public void setChecked(boolean checked) {
        // Redraws only when the state actually changes, so repeated calls with the same value cost
        // nothing.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so a toggle also triggers the redraw.
        setChecked(!this.checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.checked) {
            // Drawn after super.onDraw so the tint covers the thumbnail; an alpha of 100 out of
            // 255 keeps the image visible underneath.
            canvas.drawColor(Color.argb(100, 0, 150, 136));
        }
    }
}
