/*
 * Holds one device's disappearing-message timer in seconds.
 */
package app.message;

/**
 * A device's disappearing-message setting: seconds until a message expires, 0 for never.
 */
public class EphemeralSetting {
    public int expiration;
}
