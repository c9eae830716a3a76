/*
 * Holds an immutable pixel size; MediaRowView fills it from a decoded bitmap's width and height.
 */
package app.message;

/**
 * The width and height of a media message's picture, in pixels.
 */
public class MediaSize {
    public final int width;
    public final int height;

    public MediaSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
