/*
 * Lazily created singleton that turns a filter id into a ColorMatrix for drawing a photo. Each
 * call builds a new matrix, so a caller may change the one it gets.
 */
package app.message;

import android.graphics.ColorMatrix;

/**
 * The photo filters, by id: 1 mono, 2 sepia, 3 cool. Id 0 is no filter.
 */
public class FilterManager {
    public static volatile FilterManager instance;

    public static FilterManager getInstance() {
        if (instance == null) {
            synchronized (FilterManager.class) {
                if (instance == null) {
                    instance = new FilterManager();
                }
            }
        }
        return instance;
    }

    /** The filter's colour matrix, or null for no filter or an unknown id. */
    public ColorMatrix getColorMatrix(int filterId) {
        ColorMatrix matrix = new ColorMatrix();
        switch (filterId) {
            case 1:
                // Saturation 0 maps each pixel to its grey luminance.
                matrix.setSaturation(0);
                return matrix;
            case 2:
                matrix.setSaturation(0);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.9f, 0.7f, 1f);
                // postConcat applies the tint after the greying: a grey of 200 becomes red 200,
                // green 180, blue 140.
                matrix.postConcat(tint);
                return matrix;
            case 3:
                // This scales the channels without greying: a red of 200 becomes 170, and a blue
                // of 200 becomes 220, clamped at 255.
                matrix.setScale(0.85f, 0.95f, 1.1f, 1f);
                return matrix;
            default:
                return null;
        }
    }
}
