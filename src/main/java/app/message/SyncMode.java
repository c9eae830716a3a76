/*
 * Numbered record modes with a lookup from number to constant; forNumber scans values() and
 * returns null for any unlisted number, such as 7.
 */
package app.message;

/**
 * Mode of a synced record; 1 is the default.
 */
public enum SyncMode {
    UNKNOWN(0),
    DEFAULT(1);

    public final int value;

    SyncMode(int value) {
        this.value = value;
    }

    /** The constant with the given number, or null for a number this version does not know. */
    public static SyncMode forNumber(int value) {
        for (SyncMode constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
