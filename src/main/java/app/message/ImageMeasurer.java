/*
 * setSize records the picture's own width and height, which measure needs before it runs. The
 * width must be nonzero, because the height is scaled by dividing by it.
 */
package app.message;

import android.util.Pair;
import android.view.View;

/**
 * Sizes a media message's picture: as wide as its bubble, or as its measure spec says, and as high
 * as the picture's sides keep.
 */
public class ImageMeasurer {
    public final int maxWidth;
    public int width;
    public int height;

    public ImageMeasurer(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The picture's width and height; an unspecified width takes the bubble's. */
    public Pair<Integer, Integer> measure(int widthSpec, int heightSpec) {
        int measured = View.resolveSize(maxWidth, widthSpec);
        // Example: with maxWidth 300, a 600 by 400 picture and unspecified specs, this gives 300
        // by 200, and the division rounds down.
        return Pair.create(measured, View.resolveSize(measured * height / width, heightSpec));
    }
}
