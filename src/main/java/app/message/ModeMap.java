/*
 * Maps the wire numbers of a config mode to constants, and forNumber does the reverse lookup.
 */
package app.message;

/**
 * Mode of a config message; the numbers 0, 1 and 2 are known.
 */
public enum ModeMap {
    DEFAULT(0),
    ENABLED(1),
    DISABLED(2);

    public final int value;

    ModeMap(int value) {
        this.value = value;
    }

    /** The constant with the given number, or null for a number this version does not know. */
    public static ModeMap forNumber(int value) {
        // Linear scan over the three constants; for example, forNumber(1) returns ENABLED and
        // forNumber(5) returns null.
        for (ModeMap constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
