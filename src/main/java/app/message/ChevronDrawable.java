/*
 * Wraps another drawable and passes bounds, intrinsic size, alpha and color filter straight to it.
 * At draw time it asks the formatter whether the text reads right to left. If it does, it mirrors
 * the canvas across the bounds' center before drawing the wrapped chevron.
 */
package app.message;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A chevron that points the way the language reads: mirrored in a right-to-left language.
 */
public class ChevronDrawable extends Drawable {
    public final MessageFormatter formatter;
    public final Drawable chevron;

    public ChevronDrawable(MessageFormatter formatter, Drawable chevron) {
        this.formatter = formatter;
        this.chevron = chevron;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The wrapped drawable draws at its own bounds, so it must follow every change here or it
        // would draw at its old place.
        this.chevron.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.chevron.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.chevron.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.formatter.isRtl()) {
            canvas.save();
            // Scaling x by -1 around the exact center flips the image in place inside the same
            // bounds; save and restore keep the flip from reaching later drawing on this canvas.
            canvas.scale(-1, 1, getBounds().exactCenterX(), getBounds().exactCenterY());
            this.chevron.draw(canvas);
            canvas.restore();
        } else {
            this.chevron.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.chevron.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.chevron.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
