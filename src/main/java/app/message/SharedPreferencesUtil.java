/*
 * Stores one string in the given preferences through an editor whose apply updates memory at once
 * and writes to disk later.
 */
package app.message;

/**
 * Writes the app's preferences.
 */
public final class SharedPreferencesUtil {
    private SharedPreferencesUtil() {
    }

    public static void putString(WaSharedPreferences preferences, String key, String value) {
        preferences.sharedPreferences.edit().putString(key, value).apply();
    }
}
