package app.message;

/**
 * Kind of network a device is on.
 */
public enum NetworkType {
    CELLULAR_UNKNOWN(0),
    WIFI_UNKNOWN(1),
    CELLULAR_EDGE(100),
    CELLULAR_IDEN(101),
    CELLULAR_UMTS(102),
    CELLULAR_EVDO(103),
    CELLULAR_GPRS(104),
    CELLULAR_HSDPA(105),
    CELLULAR_HSUPA(106),
    CELLULAR_HSPA(107),
    CELLULAR_CDMA(108),
    CELLULAR_1XRTT(109),
    CELLULAR_EHRPD(110),
    CELLULAR_LTE(111),
    CELLULAR_HSPAP(112);

    public final int value;

    NetworkType(int value) {
        this.value = value;
    }

    /** The constant with the given number, or null for a number this version does not know. */
    public static NetworkType forNumber(int value) {
        for (NetworkType constant : values()) {
            if (constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
