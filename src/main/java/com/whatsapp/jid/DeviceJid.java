package com.whatsapp.jid;

/**
 * The jid of one device of a user, "user:device@server"; the device number is 0 for the phone.
 */
public class DeviceJid extends Jid {
    public final int device;

    public DeviceJid(String rawString) {
        super(rawString);
        int colon = rawString.indexOf(':');
        int at = rawString.indexOf('@');
        this.device = colon < 0 ? 0 : Integer.parseInt(rawString.substring(colon + 1, at < 0 ? rawString.length() : at));
    }
}
