package app.message;

import com.whatsapp.util.Log;

/**
 * Logs a value, and writes single values to the app's preferences.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logValue(String message, int value) {
        Log.i(message + value);
    }

    public static void putPrefString(WaSharedPreferences preferences, String key, String value) {
        preferences.sharedPreferences.edit().putString(key, value).apply();
    }

    public static void putPrefInt(WaSharedPreferences preferences, String key, int value) {
        preferences.sharedPreferences.edit().putInt(key, value).apply();
    }
}
