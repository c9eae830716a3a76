/*
 * An immutable value set once in the constructor; the two paddings are ints in whatever unit the
 * caller measured them in.
 */
package app.message;

/**
 * A message bubble's layout: the measurer of its picture and its padding at the sides.
 */
public class BubbleLayout {
    public final ImageMeasurer measurer;
    public final int paddingLeft;
    public final int paddingRight;

    public BubbleLayout(ImageMeasurer measurer, int paddingLeft, int paddingRight) {
        this.measurer = measurer;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }
}
