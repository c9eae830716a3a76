/*
 * Strips everything but digits and, if any remain, builds a jid at the user server.
 */
package app.message;

import com.whatsapp.jid.UserJid;

/**
 * Turns a phone number into the jid of its user.
 */
public class PhoneNumberHelper {
    /** The number's digits at the user server, or null when it has none. */
    public UserJid toJid(String number) {
        // A null number counts as having no digits; e.g. "+1 (555) 010" becomes "1555010".
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? null : new UserJid(digits + "@s.whatsapp.net");
    }
}
