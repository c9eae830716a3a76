/*
 * Request states keyed by number (0 unknown, 1 pending, 2 complete); forNumber does a linear
 * search over values() and returns null for any other number, such as 3.
 */
package app.message;

/**
 * Status of a sync request.
 */
public enum SyncStatus {
    UNKNOWN(0),
    PENDING(1),
    COMPLETE(2);

    public final int value;

    SyncStatus(int value) {
        this.value = value;
    }

    /** The constant with the given number, or null for a number this version does not know. */
    public static SyncStatus forNumber(int value) {
        for (SyncStatus constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
