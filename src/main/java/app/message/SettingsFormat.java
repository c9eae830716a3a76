package app.message;

/**
 * Format of a settings message's content.
 */
public enum SettingsFormat {
    EMPTY(0),
    TEXT(1);

    public final int value;

    SettingsFormat(int value) {
        this.value = value;
    }

    /** The constant with the given number, or null for a number this version does not know. */
    public static SettingsFormat forNumber(int value) {
        for (SettingsFormat constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
