/*
 * Recolours a bitmap through the color matrix that the filter manager returns for a filter id,
 * drawing onto the bitmap itself or onto a mutable ARGB_8888 copy.
 */
package com.whatsapp.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import app.message.FilterManager;

/**
 * Applies a photo filter to a bitmap.
 */
public final class FilterUtils {
    /**
     * Static helper only; never instantiated.
     */
    private FilterUtils() {
    }

    /** Draws the filter over the mutable bitmap, or into a copy when inPlace is false; null for an unknown filter. */
    public static Bitmap applyFilter(Bitmap bitmap, int filterId, boolean inPlace, FilterManager filterManager) {
        ColorMatrix matrix = filterManager.getColorMatrix(filterId);
        if (matrix == null) {
            return null;
        }
        // The copy is made mutable so a Canvas can draw into it. With inPlace true, the caller's
        // bitmap must be mutable itself, because Canvas rejects immutable bitmaps.
        Bitmap target = inPlace ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Drawing the source at 0,0 covers the same-size target pixel for pixel. In place, the
        // bitmap is drawn over itself through the filter.
        new Canvas(target).drawBitmap(bitmap, 0, 0, paint);
        return target;
    }
}
