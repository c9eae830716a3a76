/*
 * Scans the registration_country_codes string array in either direction. Each entry is split at
 * its first colon into a calling code and an ISO code. The first matching entry wins, and no match
 * gives null.
 */
package app.message;

import android.content.Context;

import com.Business5.R;

/**
 * The countries' calling codes (the resource list "code:ISO"): the country of a calling code.
 */
public final class CountryCodes {
    private CountryCodes() {
    }

    /** The ISO code of the country that the calling code belongs to, or null. */
    public static String isoFor(Context context, String callingCode) {
        for (String entry : context.getResources().getStringArray(R.array.registration_country_codes)) {
            int colon = entry.indexOf(':');
            // Every entry must contain a colon: without one, indexOf gives -1 and substring(0, -1)
            // throws. Calling codes are compared exactly.
            if (entry.substring(0, colon).equals(callingCode)) {
                return entry.substring(colon + 1);
            }
        }
        return null;
    }

    /** The calling code of the country, or null. */
    public static String codeFor(Context context, String iso) {
        for (String entry : context.getResources().getStringArray(R.array.registration_country_codes)) {
            int colon = entry.indexOf(':');
            // The ISO side is compared ignoring case, so "us" and "US" find the same entry.
            if (entry.substring(colon + 1).equalsIgnoreCase(iso)) {
                return entry.substring(0, colon);
            }
        }
        return null;
    }
}
