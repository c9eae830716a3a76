/*
 * Picks the name a contact is shown under, falling back to its number, and can cut it to a length;
 * the whole process shares one lazily created instance.
 */
package app.message;

import android.content.Context;
import android.text.TextUtils;

/**
 * Gives the name a contact is shown under.
 */
public class ContactDisplayNameHelper {
    public static volatile ContactDisplayNameHelper instance;

    /**
     * The volatile field lets the unlocked first check see a fully built instance, and the second
     * check inside the lock stops two threads from each creating one.
     */
    public static ContactDisplayNameHelper getInstance() {
        if (instance == null) {
            synchronized (ContactDisplayNameHelper.class) {
                if (instance == null) {
                    instance = new ContactDisplayNameHelper();
                }
            }
        }
        return instance;
    }

    /** The contact's name (cut to maxLength characters unless it is -1), or its number when it has none. */
    public CharSequence getDisplayName(ContactEntry entry, int maxLength, boolean shortName) {
        CharSequence name = getDisplayName(null, entry);
        // A negative maxLength leaves the name whole; for "Alexandra" with maxLength 4 the result
        // is "Alex".
        return maxLength >= 0 && name.length() > maxLength ? name.subSequence(0, maxLength) : name;
    }

    /** The contact's name, or its number when it has none. */
    public static CharSequence getDisplayName(Context context, ContactEntry entry) {
        // An empty or null displayName falls back to value, the contact's number.
        return TextUtils.isEmpty(entry.displayName) ? entry.value : entry.displayName;
    }
}
