/*
 * Mutable drawing settings for a label icon. size starts at 0, and LabelIconDrawable reads it as
 * both its intrinsic width and height.
 */
package app.message;

/**
 * How a label's tag icon is drawn: its size, corner, shadow, stroke and border.
 */
public class LabelIconConfig {
    public final Object source;
    public float size;
    public int cornerRadius;
    public float shadowRadius;
    public int strokeColor;
    public int borderColor;

    public LabelIconConfig(Object source) {
        this.source = source;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
