/*
 * Static address formatting; the private constructor stops instances being made.
 */
package app.message;

import android.content.Context;
import android.text.TextUtils;

/**
 * Address helpers.
 */
public final class AddressUtils {
    private AddressUtils() {
    }

    /**
     * The parts that are set, joined by commas: street, city, postal code.
     */
    public static String formatAddress(Context context, String street, String city, String postalCode) {
        // Empty or null parts are skipped, and a comma goes only between kept parts. Street Main
        // St, an empty city and postal code 1000 give Main St, 1000; with every part empty the
        // result is an empty string.
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{street, city, postalCode}) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
