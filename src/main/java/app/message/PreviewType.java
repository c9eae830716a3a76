/*
 * Each constant carries its own int code, NONE 0 and VIDEO 1, apart from its ordinal.
 */
package app.message;

/**
 * The kind of a link preview's media: none, or a video.
 */
public enum PreviewType {
    NONE(0),
    VIDEO(1);

    public final int value;

    PreviewType(int value) {
        this.value = value;
    }
}
