/*
 * Gives one shared holder of the private "ig_linked_account" preferences, opened from the app
 * context on the first getInstance call. IgLinkedAccountStore takes its prefs from here, so both
 * read and write the same file.
 */
package app.message;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file that the linked profile is kept in.
 */
public final class IgLinkedAccountStorage {
    public static volatile IgLinkedAccountStorage instance;
    public final SharedPreferences prefs;

    public IgLinkedAccountStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static IgLinkedAccountStorage getInstance() {
        if (instance == null) {
            synchronized (IgLinkedAccountStorage.class) {
                if (instance == null) {
                    instance = new IgLinkedAccountStorage(AppContext.instance.context.getSharedPreferences("ig_linked_account", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }
}
