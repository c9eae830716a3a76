/*
 * Maps content formats to their stored ints: EMPTY is 0 and TEXT is 1.
 */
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
}
