/*
 * Maps each kind to a wire number from 0 to 2. forNumber scans the values and returns the match,
 * so 2 gives UPDATED and 7 gives null.
 */
package app.message;

/**
 * Kind of a time stamp.
 */
public enum StampKind {
    UNKNOWN(0),
    CREATED(1),
    UPDATED(2);

    public final int value;

    StampKind(int value) {
        this.value = value;
    }

    /** The constant with the given number, or null for a number this version does not know. */
    public static StampKind forNumber(int value) {
        for (StampKind constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
