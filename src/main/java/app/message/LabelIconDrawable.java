/*
 * Draws the outline of a rounded rectangle from a LabelIconConfig. It reads the config's fields on
 * every draw, so changes to the config show on the next redraw. The intrinsic size is config.size
 * truncated to an int, and alpha and the colour filter both go to the one shared paint.
 */
package app.message;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A label's tag icon: a rounded square with its border, over the label's coloured circle.
 */
public class LabelIconDrawable extends Drawable {
    public final LabelDetailsContext context;
    public final LabelIconConfig config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabelIconDrawable(LabelDetailsContext context, LabelIconConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        // Insets by shadowRadius on every side, so 48-pixel bounds with a radius of 4 leave a
        // 40-pixel rectangle.
        bounds.inset(config.shadowRadius, config.shadowRadius);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width equals shadowRadius and is centred on the rectangle's edge, so half of
        // it lies in the inset margin.
        paint.setStrokeWidth(config.shadowRadius);
        paint.setColor(config.borderColor);
        canvas.drawRoundRect(bounds, config.cornerRadius, config.cornerRadius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // The cast truncates, so a size of 23.9 reports 23.
        return (int) config.size;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) config.size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as TRANSLUCENT because the outline covers only part of the bounds and alpha can
        // be changed.
        return PixelFormat.TRANSLUCENT;
    }
}
