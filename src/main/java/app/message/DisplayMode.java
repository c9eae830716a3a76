package app.message;

/**
 * How a record value is shown.
 */
public enum DisplayMode {
    UNKNOWN(0),
    DISPLAY_TEXT(1);

    public final int value;

    DisplayMode(int value) {
        this.value = value;
    }

    /** The constant with the given number, or null for a number this version does not know. */
    public static DisplayMode forNumber(int value) {
        for (DisplayMode constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
