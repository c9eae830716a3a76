/*
 * DISPLAY_TEXT carries the fixed value 1, while its ordinal is 0.
 */
package app.message;

/**
 * How a record message shows its content.
 */
public enum DisplayType {
    DISPLAY_TEXT(1);

    public final int value;

    DisplayType(int value) {
        this.value = value;
    }
}
