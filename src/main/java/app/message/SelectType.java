/*
 * Maps each selection mode to the int it is stored as; SINGLE_SELECT is 1.
 */
package app.message;

/**
 * How many options of a list message can be chosen.
 */
public enum SelectType {
    SINGLE_SELECT(1);

    public final int value;

    SelectType(int value) {
        this.value = value;
    }
}
