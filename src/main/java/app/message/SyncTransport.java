package app.message;

/**
 * How a synced record travels.
 */
public enum SyncTransport {
    E2EE(0),
    BSP(1),
    FB(2),
    BSP_AND_FB(3);

    public final int value;

    SyncTransport(int value) {
        this.value = value;
    }

    /** The constant with the given number, or null for a number this version does not know. */
    public static SyncTransport forNumber(int value) {
        for (SyncTransport constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
