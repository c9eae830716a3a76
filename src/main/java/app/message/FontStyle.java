/*
 * Maps a styled text message's numeric font code to a constant. fromValue checks each constant in
 * turn, so with only one constant, only code 0 finds a style.
 */
package app.message;

/**
 * The font of a styled text message; 0 is the default.
 */
public enum FontStyle {
    SANS_SERIF(0);

    public final int value;

    FontStyle(int value) {
        this.value = value;
    }

    /** The style of the number, or null for a number no style has. */
    public static FontStyle fromValue(int value) {
        for (FontStyle style : values()) {
            if (style.value == value) {
                return style;
            }
        }
        return null;
    }
}
