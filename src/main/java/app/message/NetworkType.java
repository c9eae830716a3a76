/*
 * Kinds of network: a generic cellular entry and a generic Wi-Fi entry come first, followed by the
 * cellular radio technologies.
 */
package app.message;

/**
 * Kind of network a device is on.
 */
public enum NetworkType {
    CELLULAR_UNKNOWN,
    WIFI_UNKNOWN,
    CELLULAR_EDGE,
    CELLULAR_IDEN,
    CELLULAR_UMTS,
    CELLULAR_EVDO,
    CELLULAR_GPRS,
    CELLULAR_HSDPA,
    CELLULAR_HSUPA,
    CELLULAR_HSPA,
    CELLULAR_CDMA,
    CELLULAR_1XRTT,
    CELLULAR_EHRPD,
    CELLULAR_LTE,
    CELLULAR_HSPAP
}
